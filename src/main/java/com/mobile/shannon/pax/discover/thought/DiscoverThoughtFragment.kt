/*
 * Shows the Discover list of read marks, loading pages through BookReadRepository. It keeps rows
 * in step with ReadMarkListUpdateEvent posts, which are received on the main thread. An event with
 * a mark id patches only the matching rows; an event without one clears the list and reloads from
 * the first page.
 */
package com.mobile.shannon.pax.discover.thought

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.discover.DiscoverSubFragment
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverThoughtFragment : DiscoverSubFragment() {

    /**
     * Stays null until it is assigned, and while it is null, update events change nothing.
     */
    var adapter: DiscoverThoughtAdapter? = null
    val fragmentName: String = "DiscoverThoughtFragment"

    override fun getLogTag(): String = fragmentName

    override fun initData() {
        // The fragment itself is the coroutine scope here. The page is chosen by pageNum and
        // pageSize, and the result is handled by an ActivityCallback holding this fragment.
        launch {
            BookReadRepository.requestPageRange(pageNum, pageSize, ActivityCallback(11, this@DiscoverThoughtFragment)::invoke)
        }
    }

    // A null mark id means the whole list must be reloaded.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        if (event.readMarkId == null) {
            view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)?.isRefreshing = true
            // pageNum must be back at 0 before loadData runs, so the reload starts at the first
            // page.
            pageNum = 0
            adapter?.apply {
                // Clearing the list and then passing the same, now empty, list empties the shown
                // rows before the fresh page arrives.
                data.clear()
                setNewData(data)
            }
            loadData()
        } else {
            adapter?.apply {
                // Every row with the matching id is updated, not only the first. Only the fields
                // the event sets are copied, and the counts are narrowed with toInt().
                data.forEachIndexed { index, readMark ->
                    if (readMark.markId == event.readMarkId) {
                        event.isLike?.let { readMark.isLike = it }
                        event.likeCount?.let { readMark.likeCount = it.toInt() }
                        event.replyCount?.let { readMark.replyCount = it.toInt() }
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
