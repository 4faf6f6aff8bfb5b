/*
 * Runs the word lookup screen. Its view binding comes lazily from WordQueryAction mode 0. initData
 * wires the cancel and clear buttons, the search field's editor action and text watcher, and two
 * vertical lists. The history list starts from a copy of WordSearchHistory and is shown only when
 * it is not empty. The suggestion list shares one ArrayList with WordSearchTextWatcher, which
 * hands that list to its suggestion coroutine. finish adds a fade transition.
 */
package com.mobile.shannon.pax.dictionary;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.CallbackDispatcher;
import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.aigc.ActivityCallback;
import com.mobile.shannon.pax.databinding.ActivityWordQueryBinding;
import viewutil.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 查词页
 */
public final class WordQueryActivity extends PaxBaseActivity {

    /**
     * Returned by getPageName as this screen's name.
     */
    public final String pageTitle = "查词页";

    /**
     * Created on the first getBinding call, and every later call returns the same binding. As a
     * result, getViewBinding and initData all work on one inflated layout.
     */
    public final kotlin.Lazy binding$delegate = kotlin.LazyKt.lazy(new WordQueryAction(this, 0));

    public static final int DEFAULT_INDEX = 0;

    public final ActivityWordQueryBinding getBinding() {
        return (ActivityWordQueryBinding) this.binding$delegate.getValue();
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so that the fade animations replace the default exit
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initData() {
        // Shared by the text watcher and the suggestion adapter. It starts empty, so no
        // suggestions appear until text is typed.
        ArrayList<String> suggestionList = new ArrayList<>();
        getBinding().mCancelBtn.setOnClickListener(new WordQueryClickListener(this, 0));
        getBinding().mWordConsultEt.setOnEditorActionListener(new SearchEditorActionListener(getBinding().mWordConsultEt, this));
        getBinding().mWordConsultEt.addTextChangedListener(new WordSearchTextWatcher(this, suggestionList));
        getBinding().mClearHistoryBtn.setOnClickListener(new WordQueryClickListener(this, 1));
        getBinding().mWordHistoryList.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding().mWordHistoryList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
        // LinearLayoutManager.
        DividerItemDecoration divider = new DividerItemDecoration(this, 1);
        Drawable it = getDrawable(R.drawable.shape_divider_light_gray);
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (it != null) {
            divider.setDrawable(it);
        }
        recyclerView.addItemDecoration(divider);
        List<String> it2 = WordSearchHistory.INSTANCE.getHistory();
        // The history is copied into a CopyOnWriteArrayList, so clearing the adapter's rows does
        // not alter the list returned by getHistory.
        WordConsultHistoryListAdapter wordConsultHistoryListAdapter = new WordConsultHistoryListAdapter(R.layout.item_word_consult_history_list, new CopyOnWriteArrayList<>(it2));
        wordConsultHistoryListAdapter.itemListener = new CallbackDispatcher(13, this, wordConsultHistoryListAdapter);
        wordConsultHistoryListAdapter.swipeListener = new ActivityCallback(5, wordConsultHistoryListAdapter);
        // This sets only the starting visibility. WordSearchTextWatcher later toggles this
        // container against the suggestion container.
        if (wordConsultHistoryListAdapter.getData().isEmpty()) {
            ViewUtils.hide(getBinding().mWordHistoryListContainer, true);
        } else {
            ViewUtils.show(getBinding().mWordHistoryListContainer, true);
        }
        recyclerView.setAdapter(wordConsultHistoryListAdapter);
        getBinding().mInputSuggestionList.setHasFixedSize(true);
        RecyclerView recyclerView2 = getBinding().mInputSuggestionList;
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider2 = new DividerItemDecoration(this, 1);
        Drawable it3 = getDrawable(R.drawable.shape_divider_light_gray);
        if (it3 != null) {
            divider2.setDrawable(it3);
        }
        recyclerView2.addItemDecoration(divider2);
        WordInputSuggestionListAdapter wordInputSuggestionListAdapter = new WordInputSuggestionListAdapter(R.layout.item_input_suggest_list, suggestionList);
        wordInputSuggestionListAdapter.setOnItemClickListener(new app.dispatch.ListCallbackDispatcher(15, this));
        recyclerView2.setAdapter(wordInputSuggestionListAdapter);
    }

    @Override
    public final void initView() {
    }

    @Override
    public final String getPageName() {
        return this.pageTitle;
    }
}
