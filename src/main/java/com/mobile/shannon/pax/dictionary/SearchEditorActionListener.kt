/*
 * Handles the keyboard's search action for four screens, chosen by kind: word lookup in
 * WordQueryActivity, DiscoverSearchActivity, MyWorkFragment, and MyThoughtActivity for any other
 * kind. Each branch casts target to its screen type, so kind and target must match or a
 * ClassCastException is thrown. A branch returns true only for IME_ACTION_SEARCH. Every other
 * action falls through to false and is left unconsumed.
 */
package com.mobile.shannon.pax.dictionary

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.discover.search.DiscoverSearchActivity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.mywork.MyWorkFragment
import com.mobile.shannon.pax.user.my.MyThoughtActivity
import com.mobile.shannon.pax.widget.PowerfulEditText

class SearchEditorActionListener private constructor(
    private val kind: Int,
    private val editText: PowerfulEditText,
    private val target: Any
) : TextView.OnEditorActionListener {

    /**
     * Word-lookup form, where the target's type fixes kind to DEFAULT_INDEX.
     */
    constructor(editText: PowerfulEditText, target: WordQueryActivity) : this(DEFAULT_INDEX, editText, target)

    /**
     * Generic form: DISCOVER_SEARCH_KIND needs a DiscoverSearchActivity, MY_WORK_KIND a
     * MyWorkFragment, 0 a WordQueryActivity, and any other value a MyThoughtActivity.
     */
    constructor(target: Any, editText: PowerfulEditText, kind: Int) : this(kind, editText, target)

    companion object {
        const val DEFAULT_INDEX = 0
        const val DISCOVER_SEARCH_KIND = 1
        const val MY_WORK_KIND = 2
    }

    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            DEFAULT_INDEX -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The word is not trimmed. Blank input still consumes the action through the
                    // return below, but does nothing.
                    val word = editText.text.toString()
                    if (!word.isBlank()) {
                        WordSearchHistory.INSTANCE.addHistory(word)
                        (target as WordQueryActivity).apply {
                            val searchHistoryList = binding.mWordHistoryList.adapter
                            if (searchHistoryList != null) {
                                (searchHistoryList as WordConsultHistoryListAdapter).apply {
                                    // A word already in the list keeps its old row rather than
                                    // moving to the front.
                                    if (!data.contains(word)) {
                                        data.add(0, word)
                                    }
                                    // Refreshes the whole list, since an insert at index 0 shifts
                                    // every row.
                                    notifyDataSetChanged()
                                }
                            }
                            KeyboardUtils.hideSoftInput(binding.mWordConsultEt)
                            DictionaryDialogFactory.showWordTranslationDialog(this, editText.text.toString(), null, null)
                            AnalyticsReporter.reportEvent(AnalysisCategory.TRANSLATE, AnalysisEvent.WORD_DIALOG_QUERY_TRANSLATION_CLICK)
                        }
                    }
                    return true
                }
            }
            DISCOVER_SEARCH_KIND -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so "  cat " is searched as "cat".
                    val input = view.text.toString().trim()
                    (target as DiscoverSearchActivity).apply {
                        // Blank input keeps the previous keyword, so searching on an empty box
                        // reruns the last search. If keyword is also blank, nothing happens.
                        if (!input.isBlank()) {
                            keyword = input
                        }
                        if (!keyword.isBlank()) {
                            // Page 0 maps to "translation" and any other page maps to "content".
                            // The result is both saved with the history and used to pick the
                            // search type.
                            val currentTab = when (binding.mViewPager.currentItem) {
                                0 -> "translation"
                                else -> "content"
                            }
                            // Writes back the trimmed or remembered keyword and puts the cursor at
                            // its end.
                            editText.setText(keyword)
                            editText.setSelection(keyword.length)
                            DiscoverSearchActivity.saveSearchHistory(keyword, currentTab)
                            selectSearchType(currentTab)
                            showSearchResult(true)
                            binding.mInputSuggestionList.visibility = View.GONE
                            KeyboardUtils.hideSoftInput(binding.mSearchEt)

                            // Stops the refresh spinner and empties the result list before the new
                            // search fills it.
                            discoverSearchFragment?.apply {
                                binding!!.mSwipeRefreshLayout.isRefreshing = false
                                searchAdapter?.apply {
                                    data.clear()
                                    setNewData(data)
                                }
                            }
                            translationFragment?.apply {
                                showEmptyState()
                            }
                            // Each fragment's flag is true when the other page is current. On page
                            // 0, queryTranslation gets false and search gets true; on page 1 it is
                            // the reverse; on page 2 both get true.
                            translationFragment?.let {
                                it.queryTranslation(keyword, binding.mViewPager.currentItem != 0)
                            }
                            discoverSearchFragment?.let {
                                it.search(keyword, binding.mViewPager.currentItem != 1)
                            }
                        }
                    }
                    return true
                }
            }
            MY_WORK_KIND -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Not trimmed, so a keyword of only spaces is non-empty and still triggers a
                    // refresh.
                    val it = view.text.toString()
                    (target as MyWorkFragment).apply {
                        // Paging is reset before the keyword is stored. An empty box stores "" but
                        // skips refreshList, so the current list stays.
                        currentPage = 0
                        searchKeyword = it
                        if (searchKeyword.isNotEmpty()) {
                            refreshList()
                        }
                        // The keyboard is hidden even when no refresh happened.
                        KeyboardUtils.hideSoftInput(editText)
                    }
                    return true
                }
            }
            else -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val it = view.text.toString()
                    (target as MyThoughtActivity).apply {
                        pageIndex = 0
                        keyword = it
                        // Only a non-empty keyword clears the adapter's rows, when there is an
                        // adapter, and then calls reloadThoughts. Old thoughts are gone before the
                        // reload starts.
                        if (keyword.isNotEmpty()) {
                            adapter?.apply {
                                data.clear()
                                setNewData(data)
                                notifyDataSetChanged()
                            }
                            reloadThoughts()
                        }
                        KeyboardUtils.hideSoftInput(editText)
                    }
                    return true
                }
            }
        }
        // Reached for any action other than IME_ACTION_SEARCH, in every kind.
        return false
    }
}
