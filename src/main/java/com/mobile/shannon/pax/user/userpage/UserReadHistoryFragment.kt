/*
 * Lists a user's read history in a RecyclerView inside a swipe-to-refresh layout. When isPrivate
 * is set, it shows only a private placeholder and never loads. binding is non-null from
 * inflateBinding until onDestroyView, and the !! accesses depend on running in that window.
 * Loading runs in coroutines through loadReadHistory, with pageIndex and pageSize tracking paging;
 * refresh resets paging and empties the adapter before reloading.
 */
package com.mobile.shannon.pax.user.userpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.databinding.FragmentUserReadHistoryBinding
import com.mobile.shannon.pax.discover.recommend.DiscoverMultipleItemAdapter
import kotlinx.coroutines.launch
import viewutil.setGone
import viewutil.setVisible

/**
 * 用户 阅读历史 Fragment
 * */
class UserReadHistoryFragment : PaxBaseFragment() {

    /**
     * Empty-state view, inflated only on first use.
     */
    val listLazy = lazy { android.view.View.inflate(activity, com.mobile.shannon.pax.R.layout.view_empty, null) }

    var binding: FragmentUserReadHistoryBinding? = null

    /**
     * Read by both initView and loadData, so it has to be set before they run.
     */
    var isPrivate = false

    var pageIndex = 0

    var adapter: DiscoverMultipleItemAdapter? = null

    override fun getLogTag() = "UserReadHistoryFragment"

    var startTime = -1L

    val pageSize = 10

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentUserReadHistoryBinding.inflate(layoutInflater, container, false)
        return binding!!
    }

    override fun loadData() {
        if (isPrivate) return
        binding!!.mSwipeRefreshLayout.isRefreshing = true
        launch {
            loadReadHistory()
        }
    }

    override fun initView() {
        if (isPrivate) {
            binding!!.mPrivateBg.setVisible(true)
            binding!!.mSwipeRefreshLayout.setGone(true)
            return
        }
        with(binding!!.mContentList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }
        binding!!.mSwipeRefreshLayout.setOnRefreshListener { refresh() }
    }

    // clears the list and reloads from the first page
    fun refresh() {
        binding!!.mSwipeRefreshLayout.isRefreshing = true
        pageIndex = 0
        // Clears the adapter's list in place and hands the same list back, so the old rows
        // disappear before the first page reloads.
        adapter?.let {
            it.data.clear()
            it.setNewData(it.data)
            it.notifyDataSetChanged()
        }
        launch {
            loadReadHistory()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
