/*
 * Receives repository results for DailyTaskActivity; mode decides how p1 is read. In mode 0, p1 is
 * the task list: the handler stops the refresh indicator, creates and attaches the adapter on the
 * first result or replaces its data afterwards, then sets the load-more and empty-view state. In
 * any other mode, p1 is an Int balance that is shown in the coin text.
 */
package com.mobile.shannon.pax.user.dailytask

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.user.DailyTaskInfo
import app.ui.widget.ItemLoadMoreView

class DailyTaskUpdateHandler(
    private val activity: DailyTaskActivity,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val tasks = p1 as List<DailyTaskInfo>
                val binding = activity.getBinding()

                binding.f.isRefreshing = false
                val adapter = activity.adapter
                // The first result creates the adapter with its load-more and empty views; later
                // results refill that same adapter in place.
                if (adapter == null) {
                    activity.adapter = DailyTaskListAdapter(R.layout.item_daily_task, tasks)
                    activity.adapter?.setLoadMoreView(ItemLoadMoreView(1))
                    activity.adapter?.setEmptyView(activity.emptyView.value as View)
                    binding.d.adapter = activity.adapter
                } else {
                    adapter.data.clear()
                    adapter.data.addAll(tasks)
                    adapter.notifyDataSetChanged()
                }
                // Always non-null here, because the branch above either found an adapter or
                // created one.
                val currentAdapter = activity.adapter!!
                currentAdapter.loadMoreComplete()
                // An empty result ends load-more, and passing true also hides the load-more
                // footer.
                if (tasks.isEmpty()) {
                    currentAdapter.loadMoreEnd(true)
                }
                if (currentAdapter.data.size == 0) {
                    (activity.emptyView.value as View).visibility = View.VISIBLE
                } else {
                    (activity.emptyView.value as View).visibility = View.GONE
                }
            }

            else -> {
                // Throws ClassCastException if p1 is not an Int.
                val balance = p1 as Int
                activity.getBinding().mCoinNumTv.text = balance.toString()
            }
        }
    }
}
