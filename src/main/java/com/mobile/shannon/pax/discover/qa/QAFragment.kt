/*
 * Pages through QA items from ReadMarkManager.queryQAList, using keyword, page and pageSize, and
 * shows them in a single QAListAdapter. loadQAList fetches one page in a coroutine, advances page
 * and passes the result to bindList. On its first call bindList builds the adapter; after that it
 * appends. The adapter's load-more callback calls loadQAList again, which forms the paging loop,
 * and an empty page ends it. Any ReadMarkListUpdateEvent resets paging and reloads from page 0.
 * binding is non-null only between inflateBinding and onDestroyView.
 */
package com.mobile.shannon.pax.discover.qa

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.databinding.EmptyViewBinding
import com.mobile.shannon.pax.databinding.FragmentQaBinding
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.QALike
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * QA（问答模块）
 */
class QAFragment : PaxBaseFragment() {

    override fun getLogTag() = "QAFragment"

    var binding: FragmentQaBinding? = null

    val pageSize = 20

    /**
     * Exposed as a plain field to Java callers. It holds the index of the next page to request.
     */
    @JvmField
    var page = 0

    var keyword: String = ""

    var adapter: QAListAdapter? = null

    /**
     * Lazy, so it is inflated once per fragment and reused as the adapter's empty view.
     */
    val emptyView by lazy {
        EmptyViewBinding.inflate(layoutInflater).apply {
            root.setBackgroundColor(Color.TRANSPARENT)
        }.root
    }

    fun bindList(list: List<QALike>) {
        val currentAdapter = adapter
        // The first page creates the adapter and registers its listeners, which happens only once.
        // Later pages go to the else branch.
        if (currentAdapter == null) {
            val qaAdapter = QAListAdapter(list)
            qaAdapter.setEmptyView(emptyView)
            qaAdapter.setOnLoadMoreListener({ loadQAList() }, view?.findViewById<RecyclerView>(R.id.mContentList))
            qaAdapter.setOnItemClickListener { _, _, position ->
                QADetailActivity.start(requireActivity(), list[position])
            }
            qaAdapter.setOnItemLongClickListener { _, _, position ->
                ReadMarkActionDialog.show(requireActivity(), qaAdapter.data[position])
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
            adapter = qaAdapter
            view?.findViewById<RecyclerView>(R.id.mContentList)?.adapter = adapter
        } else {
            currentAdapter.data.addAll(list)
            currentAdapter.notifyDataSetChanged()
        }
        // Safe to assert here because the first branch has just assigned adapter if it was null.
        val loadedAdapter = adapter!!
        loadedAdapter.loadMoreComplete()
        // Only an empty page stops paging. With pageSize 20, a page of 7 items still allows one
        // more request, and that request returns empty and ends load-more.
        if (list.isEmpty()) {
            loadedAdapter.loadMoreEnd(true)
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentQaBinding.inflate(layoutInflater, container, false)
        return binding!!
    }

    override fun loadData() {
        loadQAList()
    }

    override fun initView() {
        // Disable swipe refresh.
        binding!!.mSwipeRefreshLayout.isEnabled = false

        // Setup recycler view.
        with(binding!!.mContentList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    fun loadQAList() {
        view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)?.isRefreshing = true
        launch {
            val list = ReadMarkManager.queryQAList(keyword, page, pageSize)
            view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)?.isRefreshing = false
            // Advances only after the fetch returns. The first call requests page 0, and the next
            // load-more request asks for page 1.
            page++
            bindList(list)
        }
    }

    fun refreshList() {
        // The adapter is kept and emptied, so the reload goes through bindList's append branch
        // onto the cleared list rather than building a new adapter.
        page = 0
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
        loadQAList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold views after they are destroyed. initView's !!
        // assumes it runs while a view exists.
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // Every event type and readMarkType triggers a full reload from page 0, unlike the
        // in-place patching in DiscoverQAFragment.
        refreshList()
    }

    /**
     * showMarks casts the list without checking its elements, so a non-QALike element fails only
     * when it is used.
     */
    companion object {
        /** A loaded page of marks (QAFragmentLoadCallback): [bindList]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showMarks(fragment: QAFragment, list: List<*>) = fragment.bindList(list as List<QALike>)
    }
}
