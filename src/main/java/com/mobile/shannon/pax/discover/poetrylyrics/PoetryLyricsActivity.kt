/*
 * Shows a paged list of poems in a list that loads more at its end, either as a general listing or
 * as keyword search results. loadPoems asks ServiceController for one page of 20, choosing the
 * endpoint by searching, and passes it a PoetryLyricsListCallback. showPoems puts a page on
 * screen, building the adapter on its first call and appending to it on later calls. page,
 * searching, searchKeyword and listAdapter are internal state shared with the rest of the module,
 * and reload resets page and the list before fetching again.
 */
package com.mobile.shannon.pax.discover.poetrylyrics

import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.SearchEditorActionListener
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.databinding.ActivityPoetryLyricsBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.common.Poem
import kotlinx.coroutines.launch
import app.ui.widget.ItemLoadMoreView

class PoetryLyricsActivity : PaxBaseActivity() {
    companion object {
        const val INITIAL_PAGE_INDEX = 0

        @JvmStatic
        fun showPoems(activity: PoetryLyricsActivity, list: List<Poem>) {
            // Runs first for every result, empty or not, so binding.h's refreshing flag is always
            // cleared once a page arrives.
            activity.binding.h.isRefreshing = false
            val adapter = activity.listAdapter
            // Only the first result creates the adapter, with this page as its data, and wires up
            // load-more and item clicks. Later results are appended to the existing data, so
            // starting a fresh listing relies on reload emptying it first.
            if (adapter == null) {
                val newAdapter =
                        PoetryLyricsActivityListAdapter(R.layout.item_poetry_lyrics_activity_list, list)
                newAdapter.setLoadMoreView(ItemLoadMoreView(1))
                newAdapter.setOnLoadMoreListener(PoetryLyricsRefreshListener(activity), activity.binding.d)
                newAdapter.setOnItemClickListener { _, _, position ->
                    val item = newAdapter.getItem(position)
                    // If getItem gives null for the tapped position, the tap opens nothing.
                    item?.let {
                        activity.startActivity(PoemDetailActivity.getIntent(activity, it))
                    }
                }
                activity.listAdapter = newAdapter
                activity.binding.d.adapter = activity.listAdapter
            } else {
                adapter.data.addAll(list)
                adapter.notifyDataSetChanged()
            }
            activity.listAdapter?.apply {
                loadMoreComplete()
                // An empty page counts as the end of the data: loadMoreEnd(true) stops further
                // load-more requests and hides the load-more view.
                if (list.isEmpty()) {
                    loadMoreEnd(true)
                }
            }
        }
    }

    override fun getPageName(): String = "精选列表页"

    internal var listAdapter: PoetryLyricsActivityListAdapter? = null

    @JvmField
    internal var page = INITIAL_PAGE_INDEX

    @JvmField
    internal var searching = false

    /** [page] and [searching] under the names the search action uses. */
    internal var currentPage: Int
        get() = page
        set(value) { page = value }
    /**
     * Because refreshingList is the same field as searching, writing it switches which endpoint
     * loadPoems calls.
     */
    internal var refreshingList: Boolean
        get() = searching
        set(value) { searching = value }

    val binding by lazy { ActivityPoetryLyricsBinding.inflate(layoutInflater) }

    /**
     * Sent only when searching is true; the general listing ignores it.
     */
    @JvmField
    internal var searchKeyword = ""

    /**
     * Each call fetches 20 items at the current page inside a coroutine launched on this activity.
     * Nothing in this class advances page, so two calls without changing it request the same page.
     */
    fun loadPoems() {
        if (searching) {
            searching = true
            launch {
                ServiceController.fetchPoetryLyrics(
                  searchKeyword,
                  page,
                  20,
                  PoetryLyricsListCallback(this@PoetryLyricsActivity, 1)
                )
            }
        } else {
            launch {
                ServiceController.fetchPoetryDetail(
                  page, 20, PoetryLyricsListCallback(
                  this@PoetryLyricsActivity, 0
                )
                )
            }
        }
    }

    @JvmName("reload")
    internal fun reload() {
        // Clears the adapter's data before fetching, because showPoems appends to an existing
        // adapter. Without this, the new first page would land after the old results. page returns
        // to INITIAL_PAGE_INDEX so the fetch starts over.
        binding.h.isRefreshing = true
        page = INITIAL_PAGE_INDEX
        listAdapter?.apply {
            data.clear()
            setNewData(data)
            notifyDataSetChanged()
        }
        loadPoems()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release of back is handled. While binding.g is visible, a click on binding.c is
        // simulated and the event is consumed, so the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && (event.action == KeyEvent.ACTION_UP)) {
            if (binding.g.isVisible) {
                binding.c.callOnClick()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning to this screen from another one counts again.
        AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_POEMS_ACTIVITY_EXPOSE)
    }

    override fun getViewBinding() = binding

    override fun initView() {
        // Marks binding.h as refreshing until showPoems clears it, then fetches the first page.
        binding.h.isRefreshing = true
        loadPoems()
    }

    override fun initData() {
        binding.b.setOnClickListener(PoetryLyricsClickListener(this, 0))
        binding.f.setOnClickListener(PoetryLyricsClickListener(this, 1))
        binding.c.setOnClickListener(PoetryLyricsClickListener(this, 2))
        binding.e.setOnEditorActionListener(SearchEditorActionListener(3, this))
        binding.d.setHasFixedSize(true)
        binding.d.layoutManager = LinearLayoutManager(this)
        // The same listener class serves binding.h's refresh here and the adapter's load-more in
        // showPoems.
        binding.h.setOnRefreshListener(PoetryLyricsRefreshListener(this))
    }
}
