/*
 * Shows content search results in a list for DiscoverSearchActivity's second page. search stores
 * the keyword and either starts loadSearchResults in a coroutine with the spinner on, or only sets
 * shouldRefresh so the activity runs it when the page is selected. showItems maps DiscoverItems to
 * adapter rows: the first call creates the adapter and later calls only swap its data. binding is
 * set in inflateBinding and cleared in onDestroyView, and the code between uses it with !!.
 */
package com.mobile.shannon.pax.discover.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.databinding.FragmentDiscoverSearchBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import kotlinx.coroutines.launch

/**
 * Content search page: search runs the query (loadSearchResults), showItems shows the results,
 * and pending refreshes are tracked.
 */
class DiscoverSearchFragment : PaxBaseFragment() {

    var binding: FragmentDiscoverSearchBinding? = null
    /**
     * Set by search(…, true) and cleared by the activity's onPageSelected before it searches.
     */
    var shouldRefresh = false
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDiscoverSearchBinding.inflate(inflater, container, false).also { binding = it }

    var searchAdapter: DiscoverSearchAdapter? = null

    private val logTag = "DiscoverSearchFragment"
    var searchKeyword = ""
    val itemList = ArrayList<DiscoverItem>()

    var suggestList: List<com.mobile.shannon.pax.entity.file.DiscoverSearchType> = ArrayList()

    /** Results of the last search, as the server sent them. */
    val searchResults = ArrayList<DiscoverItem>()

    /**
     * Inflated on first read through requireActivity, so it needs an attached fragment. The 80 top
     * margin is in pixels, and the retry button is hidden.
     */
    private val emptyView: View? by lazy {
        requireActivity().layoutInflater.inflate(R.layout.empty_view, null).also {
            val image = it.findViewById<ImageView>(R.id.mPromptIv)
            image.setImageResource(R.drawable.ic_empty_generic)
            image.alpha = 0.5f
            val text = it.findViewById<TextView>(R.id.mPromptTv)
            text.text = getString(R.string.prompt_discover_search_no_match)
            val button = it.findViewById<TextView>(R.id.mTryAgainBtn)
            button.visibility = View.GONE
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            params.setMargins(0, 80, 0, 0)
            it.layoutParams = params
        }
    }

    override fun loadData() {
    }


    override fun initView() {
        // An empty click listener makes this bar clickable, so its taps do not reach views beneath
        // it.
        binding!!.mListTypeLayout.setOnClickListener { }
        binding!!.mContentList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireActivity())
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(context, R.drawable.shape_divider_light_gray)?.let { divider.setDrawable(it) }
            addItemDecoration(divider)
        }
        // The pull gesture is off, so the spinner is only turned on from code in search.
        binding!!.mSwipeRefreshLayout.isEnabled = false
    }

    override fun getLogTag(): String = logTag

    fun showItems(cloudShowItems: List<DiscoverItem>) {
        // Divider items become type 2 rows and all others type 1, matching the layouts added
        // below.
        val items = cloudShowItems.map { item -> if (item.type == "divider") ThoughtItemEntity(2, item) else ThoughtItemEntity(1, item) }
        if (searchAdapter == null) {
            searchAdapter = DiscoverSearchAdapter(items).apply {
                addItemType(1, R.layout.item_discover_search_common)
                addItemType(2, R.layout.item_discover_search_divider)
                if (emptyView != null)
                    setEmptyView(emptyView)
                setOnItemClickListener(app.dispatch.ListenerDispatcher(26, this, this@DiscoverSearchFragment))
                searchAdapter = this
            }
            binding!!.mContentList.adapter = searchAdapter
        } else {
            searchAdapter?.setNewData(items)
        }
        if (searchAdapter != null) {
            searchAdapter?.let { adapter ->
                adapter.loadMoreComplete()
                adapter.loadMoreEnd(true)

                // The empty prompt follows the data: with zero results the "no match" view shows.
                if (adapter.data.isEmpty()) {
                    emptyView?.visibility = View.VISIBLE
                } else {
                    emptyView?.visibility = View.GONE
                }
            }
        }
    }

    fun search(mKeyword: String?, updateInputText: Boolean) {
        // Null or blank keywords are ignored. A fragment that is not added returns before
        // searchKeyword changes.
        if (mKeyword != null && !mKeyword.isBlank()) {
            if (!isAdded) {
                return
            }
            searchKeyword = mKeyword
            // When false, the spinner is shown while the results load. When
            // true, the search is only marked to run when the page is selected.
            if (!updateInputText) {
                binding!!.mSwipeRefreshLayout.isRefreshing = true
                launch { loadSearchResults(this@DiscoverSearchFragment) }
            } else {
                shouldRefresh = updateInputText
            }

            // Reported for every accepted call, deferred ones included.
            AnalyticsReporter.reportEvent(AnalysisCategory.APPLICATION, AnalysisEvent.MAIN_ACTIVITY_SEARCH_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so no destroyed views are held. Code using binding!! must not run
        // until the view is created again.
        binding = null
    }
}
