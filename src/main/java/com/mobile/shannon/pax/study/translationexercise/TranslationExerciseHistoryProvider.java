/*
 * Supplies the values that TranslationExerciseHistoryActivity builds lazily, with the
 * constructor's kind choosing which one. Kind 0 inflates the history layout and binds it, checking
 * each required child view in turn and throwing with that view's resource name when one is
 * missing. Kind 1 inflates the shared empty layout and fills in a title and description in Chinese
 * or English. Any other kind starts the history load coroutine and returns Unit. The activity
 * wraps kinds 0 and 1 in kotlin.Lazy, so each of those views is built at most once per activity.
 */
package com.mobile.shannon.pax.study.translationexercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityTranslationExerciseHistoryBinding;
import com.mobile.shannon.pax.util.LanguageUtils;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlinx.coroutines.BuildersKt;

/**
 * Kind 0 is the view binding factory, kind 1 the empty view factory, any other kind starts loading
 * history and returns kotlin.Unit.INSTANCE.
 */
public final class TranslationExerciseHistoryProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed per instance: 0 and 1 return views, and every other value launches a load as a side
     * effect.
     */
    public final int kind;
    public final TranslationExerciseHistoryActivity activity;

    public TranslationExerciseHistoryProvider(TranslationExerciseHistoryActivity translationExerciseHistoryActivity, int kind) {
        this.kind = kind;
        this.activity = translationExerciseHistoryActivity;
    }

    // Kind 0 builds the view binding, kind 1 the empty view, any other kind loads the history.
    @Override
    public final Object invoke() {
        TranslationExerciseHistoryActivity translationExerciseHistoryActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultInt = TranslationExerciseHistoryActivity.DEFAULT_INT;
                // Inflated with no parent and attachToRoot false, so the root comes back
                // unattached to any view group.
                View root = translationExerciseHistoryActivity.getLayoutInflater().inflate(R.layout.activity_translation_exercise_history, null, false);
                // missingId always holds the id currently being checked, so a failed lookup falls
                // out of the nested checks to the throw with that id. For example, if mContentList
                // is absent, the first two lookups succeed, missingId is then R.id.mContentList,
                // and the message names that resource.
                int missingId = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, missingId);
                if (imageView != null) {
                    missingId = R.id.mClearBtn;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, missingId);
                    if (imageView2 != null) {
                        missingId = R.id.mContentList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, missingId);
                        if (recyclerView != null) {
                            missingId = R.id.mGrammarCheckTv;
                            QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(root, missingId);
                            if (quickSandFontTextView != null) {
                                missingId = R.id.mLanguageBtn;
                                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(root, missingId);
                                if (linearLayoutCompat != null) {
                                    missingId = R.id.mLanguageTv;
                                    QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, missingId);
                                    if (quickSandFontTextView2 != null) {
                                        missingId = R.id.mSwipeRefreshLayout;
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, missingId);
                                        if (swipeRefreshLayout != null) {
                                            missingId = R.id.mTagBtn;
                                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(root, missingId);
                                            if (linearLayoutCompat2 != null) {
                                                missingId = R.id.mTagTv;
                                                QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(root, missingId);
                                                if (quickSandFontTextView3 != null) {
                                                    // All nine required children were found. The root is
                                                    // cast to LinearLayout, so the layout's top element
                                                    // must be one, or the cast fails.
                                                    return new ActivityTranslationExerciseHistoryBinding((LinearLayout) root, imageView, imageView2, recyclerView, quickSandFontTextView, linearLayoutCompat, quickSandFontTextView2, swipeRefreshLayout, linearLayoutCompat2, quickSandFontTextView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; getResourceName turns missingId
                // into its readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            case 1: {
                int defaultInt = TranslationExerciseHistoryActivity.DEFAULT_INT;
                // Each call inflates a new view; the activity's Lazy makes this call happen once.
                View emptyView = View.inflate(translationExerciseHistoryActivity, R.layout.view_empty, null);
                ((TextView) emptyView.findViewById(R.id.mTitleTv)).setText(LanguageUtils.isChinese() ? "练习记录为空" : "No exercise record");
                ((TextView) emptyView.findViewById(R.id.mDescriptionTv)).setText(LanguageUtils.isChinese() ? "目前没有练习记录" : "There is not any exercise record.");
                return emptyView;
            }
            default: {
                int defaultInt = TranslationExerciseHistoryActivity.DEFAULT_INT;
                // Runs on the activity's coroutine scope with the default start, so the load is
                // queued right away and this call returns without waiting for it.
                BuildersKt.launch(translationExerciseHistoryActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> TranslationExerciseLoadActionKt.translationExerciseLoadAction(translationExerciseHistoryActivity, continuation));
                // Unit is returned so the Function0 call still yields a value when only the side
                // effect matters.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
