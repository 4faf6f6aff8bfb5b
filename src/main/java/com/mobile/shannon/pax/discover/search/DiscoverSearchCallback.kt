/*
 * Bundles several search-screen callbacks into one function object, and the mode i fixed at
 * construction picks the behaviour. The modes are a history-match predicate, input-change
 * handling, a check for the default hint, and replacing the history list. loadHistory and
 * refreshHistory pass modes 3 and 4 to AccountController.fetchStatus.
 */
package com.mobile.shannon.pax.discover.search

import android.text.Editable
import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.discover.DiscoverSearchHistoryItem
import kotlinx.coroutines.launch

/**
 * 0: 判断历史记录是否为当前搜索词
 * 1: 输入变化时刷新搜索建议
 * 2: 判断是否为搜索框默认提示
 * 3、4: 更新搜索历史列表
 *  */
class DiscoverSearchCallback(val activity: DiscoverSearchActivity, val i: Int) : ((Any?) -> Any?) {
    
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? =
        when (i) {
            0 -> (p1 as DiscoverSearchHistoryItem).history == activity.keyword
            // Each edit first hides the search results. Blank or whitespace-only input hides the
            // suggestion list; any other input shows it and runs searchSuggestion in the
            // activity's coroutine scope.
            1 -> {
                val text = (p1 as Editable).trim()
                activity.showSearchResult(false)
                if (text.toString().trim().isBlank()) {
                    activity.binding.mInputSuggestionList.visibility = View.GONE
                } else {
                    activity.binding.mInputSuggestionList.visibility = View.VISIBLE
                    activity.launch { activity.searchSuggestion(text) }
                }
                Unit
            }
            2 -> (p1 as String) == activity.getString(R.string.big_search_tint)
            3 -> {
                activity.historyAdapter?.setNewData(p1 as MutableList<DiscoverSearchHistoryItem>?)
                Unit
            }
            else -> {
                activity.historyAdapter?.setNewData(p1 as MutableList<DiscoverSearchHistoryItem>?)
                Unit
            }
        }
}
