/*
 * One page of the follow screen: a swipe-to-refresh list of users, set up through the keyword and
 * uid fields that the activity assigns. The list is loaded in a coroutine by loadFansList. refresh
 * empties the adapter's rows, resets page to 0 and loads again. A SubscribeChangeEvent either
 * restyles the matching row in place or, when no row matches, triggers that full reload.
 */
package com.mobile.shannon.pax.user.userpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.databinding.FragmentFansBinding
import com.mobile.shannon.pax.entity.event.SubscribeChangeEvent
import com.mobile.shannon.pax.entity.user.SimpleUserItem
import com.mobile.shannon.pax.study.examination.cloze.ViewBindingLambda
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FansOrSubscribesFragment : PaxBaseFragment() {
    private val fragmentTag = "FansOrSubscribesFragment"
    /**
     * This is non-null only between inflateBinding and onDestroyView. The !! accesses below assume
     * the view exists.
     */
    var binding: FragmentFansBinding? = null

    /**
     * The paging cursor, which refresh resets to 0.
     */
    var page = 0
    var adapter: FansAdapter? = null
    @JvmField
    var keyword = ""

    /** The Java binding lambdas read [keyword] through this getter, the screens as a field. */
    fun getKeyword(): String = keyword
    @JvmField
    var uid = -1L

    val viewModel = lazy { ViewBindingLambda(18, this).invoke() as android.view.View }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentFansBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun loadData() {
        // The spinner is turned on before the coroutine starts, so it shows while loadFansList
        // runs.
        binding!!.mSwipeRefreshLayout.isRefreshing = true
        launch {
            loadFansList()
        }
    }

    override fun initView() {
        with(binding!!) {
            mContentList.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(this@FansOrSubscribesFragment.requireActivity())
            mContentList.layoutManager = layoutManager

            mSwipeRefreshLayout.setOnRefreshListener(FansOrSubscribesListener(this@FansOrSubscribesFragment))
        }
    }

    override fun getLogTag(): String = fragmentTag

    fun refresh() {
        binding!!.mSwipeRefreshLayout.isRefreshing = true
        page = 0
        // The adapter's own list is cleared and handed back to setNewData, so the rows disappear
        // before the reload fills them again.
        adapter?.let {
            it.data.clear()
            it.setNewData(it.data)
        }
        launch {
            loadFansList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy go.
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSubscribeChangeEvent(event: SubscribeChangeEvent) {
        // Every row must be a SimpleUserItem, or the cast throws. A matching row becomes 1 on add
        // and 0 on cancel, whatever it was before. With no match, the list reloads from page 0.
        // Example: following user 42 from the fans tab restyles 42 there, while the subscribes
        // tab, which lacks 42, reloads.
        var hasFound = false
        adapter?.data?.forEachIndexed { index, it ->
            (it as SimpleUserItem).let { item ->
                if (item.uid == event.uid) {
                    when (event.type) {
                        "add" -> {
                            item.status = 1
                            adapter?.notifyItemChanged(index)
                        }
                        "cancel" -> {
                            item.status = 0
                            adapter?.notifyItemChanged(index)
                        }
                    }

                    hasFound = true
                }
            }
        }
        if (!hasFound) {
            // refresh
            refresh()
        }
    }
}
