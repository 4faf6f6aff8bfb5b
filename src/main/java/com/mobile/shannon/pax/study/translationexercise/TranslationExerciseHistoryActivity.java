/*
 * Lists the user's past translation exercises in a pull-to-refresh list, filtered by a tag type
 * and a language. The binding and an empty placeholder view come lazily from
 * TranslationExerciseHistoryProvider kinds 0 and 1. initData wires the header buttons to
 * TranslationHistoryClickListener kinds 0 to 4 and the swipe gesture to
 * TranslationHistoryItemListener. initView shows the spinner and launches the history query as a
 * coroutine. onResume calls initView again unless a refresh is already showing, so coming back to
 * the screen reloads the list.
 */
package com.mobile.shannon.pax.study.translationexercise;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.controllers.AppFlags;
import com.mobile.shannon.pax.databinding.ActivityTranslationExerciseHistoryBinding;

import helper.ExerciseOptionHelper;

import kotlinx.coroutines.BuildersKt;

public final class TranslationExerciseHistoryActivity extends PaxBaseActivity {
    public static final int DEFAULT_INT = 0;
    public TranslationExerciseHistoryAdapter adapter;
    public final kotlin.Lazy binding$delegate = kotlin.LazyKt.lazy(new TranslationExerciseHistoryProvider(this, 0));
    public final kotlin.Lazy<android.view.View> emptyView = kotlin.LazyKt.lazy(new TranslationExerciseHistoryProvider(this, 1));
    /**
     * Starts as "ALL"; together with languageCode it supplies the text that initData puts into the
     * tag and language labels.
     */
    public String filterType = "ALL";
    /**
     * Read from AppFlags once, when the activity object is created; a language setting changed
     * elsewhere afterwards only reaches this instance if the field is reassigned.
     */
    public String languageCode = AppFlags.getTranslationExerciseLanguage();
    public final String pageTitle = "翻译练习记录页";

    @Override
    public final String getPageName() {
        return this.pageTitle;
    }

    public final ActivityTranslationExerciseHistoryBinding getBinding() {
        return (ActivityTranslationExerciseHistoryBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // While the spinner is showing, initView is skipped, so resuming in the middle of a
        // refresh does not launch a second query on top of the running one.
        if (!getBinding().mSwipeRefreshLayout.isRefreshing()) {
            initView();
        }
    }

    @Override
    public final void initView() {
        // The spinner is turned on before the load starts; the history query runs on the
        // activity's coroutine scope.
        getBinding().mSwipeRefreshLayout.setRefreshing(true);
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> TranslationExerciseQueryActionKt.translationExerciseQueryAction(this, continuation));
    }

    @Override
    public final void initData() {
        getBinding().mBackBtn.setOnClickListener(new TranslationHistoryClickListener(this, 0));
        getBinding().mClearBtn.setOnClickListener(new TranslationHistoryClickListener(this, 1));
        getBinding().mGrammarCheckTv.setOnClickListener(new TranslationHistoryClickListener(this, 2));
        // The labels are filled from the current field values, so a tag or language chosen before
        // initData runs is what the user sees first.
        getBinding().mTagTv.setText(ExerciseOptionHelper.getTagName(this, this.filterType));
        getBinding().mTagBtn.setOnClickListener(new TranslationHistoryClickListener(this, 3));
        getBinding().mLanguageTv.setText(ExerciseOptionHelper.getLanguageName(this, this.languageCode));
        getBinding().mLanguageBtn.setOnClickListener(new TranslationHistoryClickListener(this, 4));
        RecyclerView recyclerView = getBinding().mContentList;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A pull gesture is handed to TranslationHistoryItemListener built on this activity.
        getBinding().mSwipeRefreshLayout.setOnRefreshListener(new TranslationHistoryItemListener(this));
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }
}
