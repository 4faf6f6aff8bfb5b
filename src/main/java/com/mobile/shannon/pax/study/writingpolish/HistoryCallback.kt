/*
 * Updates WritingPolishHistoryActivity from history responses in one of two modes chosen by kind:
 * 0 empties the list after a delete, and any other value appends a fetched page. The activity's
 * pageIndex and adapter are shared state: paging restarts at 1 on clear and advances by one for
 * each page received. The first page creates the adapter and wires load-more, the empty view and
 * item clicks; later pages only add data. An empty page ends load-more.
 */
package com.mobile.shannon.pax.study.writingpolish

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.algo.WritingPolishHistory
import com.mobile.shannon.pax.entity.algo.WritingPolishHistoryResponse
import com.mobile.shannon.pax.file.CallbackDispatcher
import app.ui.widget.ItemLoadMoreView
import viewutil.ViewUtils

class HistoryCallback(val activity: WritingPolishHistoryActivity, val kind: Int) : (Any?) -> Unit {

    override fun invoke(params: Any?) {
        when (kind) {
            0 -> {
                // Clear
                activity.pageIndex = 1
                // The ?. skips clearing when no page has loaded yet and no adapter exists.
                activity.adapter?.setNewData(mutableListOf())
                ViewUtils.setVisible(activity.emptyView, true)
            }

            else -> {
                // Every kind other than 0 expects a WritingPolishHistoryResponse; any other params
                // type throws ClassCastException.
                val it = params as WritingPolishHistoryResponse
                activity.historyBinding.mSwipeRefreshLayout.isRefreshing = false

                activity.pageIndex++ // 获取成功才将页码+1

                val newHistories = it.histories
                activity.historyBinding.mSwipeRefreshLayout.isRefreshing = false

                activity.adapter.let { adapter ->
                    val histories = newHistories ?: mutableListOf<WritingPolishHistory>()
                    when (adapter) {
                        null -> {
                            // First page: the adapter is built here, so load-more and item-click
                            // handling exist only after one page has arrived.
                            activity.adapter = WritingPolishHistoryAdapter(R.layout.item_writing_polish_history, histories).apply {
                                setLoadMoreView(ItemLoadMoreView(1))
                                setEmptyView(activity.emptyView)
                                setOnItemClickListener(CallbackDispatcher(28, activity, this))
                                setOnLoadMoreListener(WritingPolishHistoryListener(activity), activity.historyBinding.mContentList)
                            }
                            activity.historyBinding.mContentList.adapter = activity.adapter
                        }

                        else -> {
                            adapter.addData(histories)
                        }
                    }

                    // Not null here, because both branches above leave an adapter on the activity.
                    activity.adapter!!.run {
                        loadMoreComplete()
                        // Looks at the adapter's whole data set, not just this page, to decide
                        // whether the empty view shows.
                        if (data.isEmpty()) {
                            activity.emptyView.visibility = View.VISIBLE
                        } else {
                            activity.emptyView.visibility = View.GONE
                        }

                        // An empty page means there is nothing further; for example, if page 3
                        // returns no items, load-more stops even though pageIndex has already
                        // advanced to 4.
                        if (histories.isEmpty()) {
                            loadMoreEnd()
                        }
                    }
                }
            }
        }
    }
}
