/*
 * Base fragment for one discover tab page. It inflates a shared binding, sets up a vertical list
 * with the refresh layout disabled, and leaves fetching to subclasses through initData. loadData
 * fetches only for positions below 5 and then sets hasLoaded; refresh resets pageNum to 0 before
 * fetching again. mTag is saved to and restored from the instance-state bundle, and a
 * ScrollToTopEvent tagged "discover" scrolls the list back to its first row.
 */
package com.mobile.shannon.pax.discover

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.FragmentDiscoverSubBinding
import com.mobile.shannon.pax.entity.event.ScrollToTopEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class DiscoverSubFragment : PaxBaseFragment() {

    var position: Int = 0
    var mTag = ""
    var hasLoaded = false
    var pageNum = 0
    var pageSize = 20

    var binding: FragmentDiscoverSubBinding? = null

    val emptyView: View by lazy { View(requireContext()) }

    /** "No more" row shown once paging ends. */
    val footerView: View by lazy { View.inflate(requireContext(), R.layout.item_no_more, null) }

    /**
     * Stores the inflated binding, which onDestroyView sets back to null; the binding!! in
     * initView depends on this having run first.
     */
    final override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentDiscoverSubBinding.inflate(inflater, container, false).also { binding = it }

    override fun initView() {
        // Page size is 10 when mTag equals either of the two literal tags and 20 otherwise, so
        // mTag must be set before initView runs.
        pageSize = if (mTag != "热门" && mTag != "Hot") 20 else 10
        binding!!.refreshLayout.isEnabled = false
        view?.findViewById<RecyclerView>(R.id.mContentList)?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    final override fun loadData() {
        if (position < 5) {
            initData()
            hasLoaded = true
            Log.d("liming", "DiscoverSubFragment($position)($mTag) initData.")
        }
    }

    abstract fun initData()

    open fun refresh() {
        pageNum = 0
        initData()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            // Reads the same "m_tag" key that onSaveInstanceState writes, and keeps the current
            // mTag when the key is absent.
            mTag = getString("m_tag", mTag)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onReceiveScrollToTopEvent(event: ScrollToTopEvent) {
        if (!event.tag.isNullOrBlank() && event.tag == "discover") {
            view?.findViewById<RecyclerView>(R.id.mContentList)?.scrollToPosition(0)
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("m_tag", mTag)
    }

}
