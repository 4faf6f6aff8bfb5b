/*
 * One click-listener type whose mode i chooses the action on the search screen: close it, clear
 * the query (or close if it is already empty), ask before deleting all history, or reload history.
 * Mode 2's confirmation hands off to DiscoverSearchDialogCallback mode 1, so nothing is deleted
 * until the user confirms.
 */
package com.mobile.shannon.pax.discover.search

import android.content.Context
import android.view.View
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch

/**
 * 0: 关闭页面
 * 1: 清空输入，输入为空时关闭页面
 * 2: 删除全部搜索历史
 * 其他: 刷新搜索历史
 *  */
class DiscoverSearchClickListener(val activity: DiscoverSearchActivity, val i: Int) : android.view.View.OnClickListener {
    
    override fun onClick(p0: View?) {
        when (i) {
            0 -> activity.finish()
            // Clearing resets keyword and the input field and stops the result list's refresh
            // spinner. It empties the result adapter's list in place and sets that same list again
            // so the list redraws, then clears the translation view and hides the results.
            1 -> {
                val text = activity.binding.mSearchEt.text
                if (text != null && !text.isBlank()) {
                    activity.keyword = ""
                    activity.binding.mSearchEt.setText("")
                    activity.discoverSearchFragment?.let { fragment ->
                        fragment.binding!!.refreshLayout.isRefreshing = false
                        fragment.resultAdapter?.let {
                            it.data.clear()
                            it.setNewData(it.data)
                        }
                    }
                    activity.translationFragment?.clear()
                    activity.showSearchResult(false)
                } else {
                    activity.finish()
                }
            }
            2 -> {
                val collection = activity.searchHistoryAdapter?.data
                // With null or empty history data, no dialog appears.
                if (!collection.isNullOrEmpty()) {
                    val context: Context = PaxApplication.context
                    DialogHelper.showConfirmDialog(
                        activity,
                        context.getString(R.string.delete),
                        PaxApplication.context.getString(R.string.delete_history_hint),
                        PaxApplication.context.getString(R.string.delete),
                        confirmCallback = DiscoverSearchDialogCallback(activity, 1)
                    )
                }
            }
            else -> activity.launch { activity.refreshHistory() }
        }
    }
}
