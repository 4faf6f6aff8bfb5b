/*
 * Shows one user's thoughts in a swipe-to-refresh list. loadData and refresh both turn on the
 * spinner and launch fetchThoughts. refresh also resets pageIndex and empties the adapter first.
 * When onlyStartTime is set, loading is skipped and only the private background is shown. A
 * main-thread EventBus handler patches like and reply fields in matching rows, or reloads
 * everything when the event carries no mark id.
 */
package com.mobile.shannon.pax.user.userpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.databinding.FragmentUserThoughtsBinding
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils

class UserThoughtsFragment : PaxBaseFragment() {
    /**
     * Set in inflateBinding and cleared in onDestroyView. The !! uses below hold only between
     * those two calls.
     */
    var binding: FragmentUserThoughtsBinding? = null

    /**
     * Built on first access, not when the fragment is created.
     */
    val emptyViewLazy = lazy { ViewBindingLambda(20, this).invoke() as android.view.View }

    var adapter: UserThoughtsAdapter? = null

    override fun getLogTag() = "UserThoughtsFragment"

    /**
     * Starts at -1.
     */
    var startTime: Long = -1L

    /**
     * Fixed page size of 10 rows per fetch.
     */
    val pageSize = 10

    /**
     * Page counter, set back to 0 on every refresh.
     */
    var pageIndex: Int = 0

    /**
     * When true, both loadData and initView return early, so no list is set up and nothing is
     * fetched.
     */
    var onlyStartTime: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentUserThoughtsBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun loadData() {
        // Nothing is fetched, and the spinner is never started.
        if (onlyStartTime) return

        binding!!.mSwipeRefreshLayout.isRefreshing = true

        launch(block = fetchThoughts())
    }

    override fun initView() {
        if (onlyStartTime) {
            ViewUtils.visible(binding!!.mPrivateBg, true)
            ViewUtils.gone(binding!!.mSwipeRefreshLayout, true)
            return
        }

        binding!!.mContentList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }

        binding!!.mSwipeRefreshLayout.setOnRefreshListener(UserThoughtsListener(this))
    }

    fun refresh() {
        binding!!.mSwipeRefreshLayout.isRefreshing = true
        pageIndex = 0
        adapter?.let {
            // Clears the existing list in place and hands the same list back, so the rows empty
            // before the new fetch.
            it.data.clear()
            it.setNewData(it.data)
        }
        launch(block = fetchThoughts())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // A null id means the whole list may have changed, so it triggers a full reload instead of
        // a row patch.
        if (event.readMarkId != null) {
            adapter?.data?.forEachIndexed { index, readMark ->
                if (readMark.markId == event.readMarkId) {
                    // Only non-null event fields overwrite the row, and each matching row is
                    // redrawn by index.
                    event.isLike?.let { isLike ->
                        readMark.isLike = isLike
                    }
                    event.likeCount?.let { likeCount ->
                        readMark.likeCount = likeCount
                    }
                    event.replyCount?.let { replayCount ->
                        readMark.replyCount = replayCount
                    }
                    adapter?.notifyItemChanged(index)
                }
            }
        } else {
            refresh()
        }
    }
}
