/*
 * Provides two zero-argument actions for WordQueryActivity, selected by mode. Mode 0 inflates
 * activity_word_query and builds its ActivityWordQueryBinding, checking each required child view
 * in turn. The activity wraps mode 0 in a lazy delegate, so the inflation runs once, on the first
 * getBinding call. Any other mode clears the saved word search history, hides the history
 * container, empties the history adapter's rows and reports an analytics event.
 */
package com.mobile.shannon.pax.dictionary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.AnalyticsReporter;
import com.mobile.shannon.pax.databinding.ActivityWordQueryBinding;
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory;
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import viewutil.ViewUtils;

/**
 * mode is fixed at construction and picks the branch every time invoke runs.
 */
public final class WordQueryAction implements kotlin.jvm.functions.Function0 {
    public final WordQueryActivity activity;
    public final int mode;

    public WordQueryAction(WordQueryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                WordQueryActivity wordQueryActivity = activity;
                // The layout is inflated with no parent and is not attached. Its root must be a
                // LinearLayout, because it is cast to one when the binding is built.
                View layoutInflateWrapper = wordQueryActivity.getLayoutInflater().inflate(R.layout.activity_word_query, null, false);
                // the id of the view being looked up, reported if it is missing
                int id = R.id.mCancelBtn;
                // Each lookup sits inside the previous lookup's null check, so the first missing
                // view ends the chain and id keeps that view's value. For example, if mCancelBtn
                // and mClearHistoryBtn are found but mInputSuggestionContainer is not, id stays
                // R.id.mInputSuggestionContainer and that name is reported.
                QuickSandFontTextView mCancelBtn = ViewBindings.findChildViewById(layoutInflateWrapper, id);
                if (mCancelBtn != null) {
                    id = R.id.mClearHistoryBtn;
                    ImageView mClearHistoryBtn = ViewBindings.findChildViewById(layoutInflateWrapper, id);
                    if (mClearHistoryBtn != null) {
                        id = R.id.mInputSuggestionContainer;
                        LinearLayout mInputSuggestionContainer = ViewBindings.findChildViewById(layoutInflateWrapper, id);
                        if (mInputSuggestionContainer != null) {
                            id = R.id.mInputSuggestionList;
                            RecyclerView mInputSuggestionList = ViewBindings.findChildViewById(layoutInflateWrapper, id);
                            if (mInputSuggestionList != null) {
                                id = R.id.mSearchTitleContainer;
                                LinearLayout mSearchTitleContainer = ViewBindings.findChildViewById(layoutInflateWrapper, id);
                                if (mSearchTitleContainer != null) {
                                    id = R.id.mWordConsultEt;
                                    PowerfulEditText mWordConsultEt = ViewBindings.findChildViewById(layoutInflateWrapper, id);
                                    if (mWordConsultEt != null) {
                                        id = R.id.mWordHistoryList;
                                        RecyclerView mWordHistoryList = ViewBindings.findChildViewById(layoutInflateWrapper, id);
                                        if (mWordHistoryList != null) {
                                            id = R.id.mWordHistoryListContainer;
                                            LinearLayout mWordHistoryListContainer = ViewBindings.findChildViewById(layoutInflateWrapper, id);
                                            if (mWordHistoryListContainer != null) {
                                                // Arguments must follow the ActivityWordQueryBinding
                                                // constructor order. Swapping two views of the same
                                                // type, such as the LinearLayouts or the
                                                // RecyclerViews, would still compile but would bind
                                                // the wrong views.
                                                ActivityWordQueryBinding activityWordQueryBinding = new ActivityWordQueryBinding((LinearLayout) layoutInflateWrapper, mCancelBtn, mClearHistoryBtn, mInputSuggestionContainer, mInputSuggestionList, mWordConsultEt, mWordHistoryList, mWordHistoryListContainer);
                                                return activityWordQueryBinding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. getResourceName turns the int id
                // into a readable resource name for the exception message.
                String missingId = layoutInflateWrapper.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            default: {
                WordQueryActivity wordQueryActivity = activity;
                // The saved history and the on-screen rows are cleared separately. The adapter
                // holds its own copy, made in initData, so emptying one does not empty the other.
                WordSearchHistory.INSTANCE.clearHistory();
                ViewUtils.hide(wordQueryActivity.getBinding().mWordHistoryListContainer, true);
                RecyclerView wordHistoryList = wordQueryActivity.getBinding().mWordHistoryList;
                // The adapter is null only if initData has not set it yet. In that case only the
                // saved history and the container's visibility change.
                RecyclerView.Adapter adapter = wordHistoryList.getAdapter();
                if (adapter != null) {
                    WordConsultHistoryListAdapter wordConsultHistoryListAdapter = (WordConsultHistoryListAdapter) adapter;
                    // getData returns the adapter's own list, so clearing it and then calling
                    // notifyDataSetChanged redraws the history list as empty.
                    wordConsultHistoryListAdapter.getData().clear();
                    wordConsultHistoryListAdapter.notifyDataSetChanged();
                }
                AnalyticsReporter analyticsReporter = AnalyticsReporter.INSTANCE;
                AnalyticsReporter.reportEvent(AnalysisCategory.TRANSLATE, AnalysisEvent.WORD_CLEAR_HISTORY_CLICK);
                // Returns Unit to satisfy the Function0 contract, whereas mode 0 returns the
                // binding.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
