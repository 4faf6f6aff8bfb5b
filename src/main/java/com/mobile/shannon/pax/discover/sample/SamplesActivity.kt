/*
 * Shows a paged list of samples, filtered by category or searched by keyword, laid out either as a
 * grid of cards or as a single-column list. initView starts with fetchSampleList; after that,
 * loads go through fetchSampleById for browsing or fetchSampleDetail for keyword search, 20 items
 * per page. Each result arrives in onSamplesLoaded, which builds the adapter on the first call and
 * appends on later ones. The isLoadingMore flag decides which fetch loadSamples uses, and
 * refreshSamples resets page, flag and list before loading again. The chosen layout style is kept
 * in the "pax_biz" preferences and applied both to the RecyclerView and to the adapter's showType.
 */
package com.mobile.shannon.pax.discover.sample

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.SearchEditorActionListener
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AccountController
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.databinding.ActivitySamplesBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.common.Sample
import com.mobile.shannon.pax.entity.study.StudyRecord
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.study.StudyRecordActivity
import kotlinx.coroutines.launch

/**
 * Open so subclasses can override loadSamples, loadMoreSamples and onSamplesLoaded, while the
 * final overrides keep the binding, view setup and back-key handling fixed.
 */
open class SamplesActivity : StudyRecordActivity() {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Page sent with each fetch; within this class only refreshSamples writes it, putting it back
     * to DEFAULT_PAGE.
     */
    @JvmField
    var pageIndex = DEFAULT_PAGE

    /**
     * Keyword for fetchSampleDetail; when it is empty, refreshSamples clears isLoadingMore and so
     * chooses the category fetch instead.
     */
    @JvmField
    var searchKeyword: String = ""
    /** True while the search bar replaces the title bar. */
    @JvmField
    var isSearching = false
    /**
     * Category sent with both fetches; it starts as "All", the one entry categories holds before
     * any data arrives.
     */
    @JvmField
    var selectedCategory: String = "All"
    /**
     * Read once at construction from the stored preference, 0 when nothing is stored; 1 means the
     * single-column list and any other value the grid. PrefUtils is process-wide and the adapter
     * re-points it at "pax_user", so every read and write here first checks currentName and
     * switches back.
     */
    var listShowType = run {
        // Point the shared preferences helper at the "pax_biz" store
        if (PrefUtils.currentName != "pax_biz") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_biz"
        }
        PrefUtils.sharedPreferences.getInt("SAMPLE_LIST_SHOW_TYPE", 0)
    }

    /**
     * Null until the first onSamplesLoaded; refreshSamples and updateLayoutManager skip it until
     * then.
     */
    var adapter: SamplesActivityListAdapter? = null

    override fun getPageName(): String = "范文页"

    override fun getStudyRecord(): StudyRecord? = null

    final override fun getViewBinding() = binding

    @JvmField
    var categories = listOf("All")

    /**
     * The refresh spinner is shown right away; onSamplesLoaded is what turns it off.
     */
    final override fun initView() {
        binding.mRefreshLayout.isRefreshing = true
        // The list loads once the tags have come, in the first tag (SamplesResultCallback 0).
        launch {
            AccountController.fetchSampleList(SamplesResultCallback(this@SamplesActivity, 0))
        }
    }

    /**
     * Each control gets the same listener type, told apart by the index passed to it.
     */
    override fun initData() {
        binding.mBackButton.setOnClickListener(SamplesClickListener(this@SamplesActivity, 0))
        binding.mSearchButton.setOnClickListener(SamplesClickListener(this@SamplesActivity, 1))
        binding.mClearSearchBtn.setOnClickListener(SamplesClickListener(this@SamplesActivity, 2))
        binding.mListViewTypeBtn.setOnClickListener(SamplesClickListener(this@SamplesActivity, 3))
        binding.mSearchEt.setOnEditorActionListener(SearchEditorActionListener(4, this@SamplesActivity))
        binding.mFileFilterBtn.setOnClickListener(SamplesClickListener(this@SamplesActivity, 4))

        // The layout manager is set here through updateLayoutManager and again just below by the
        // same rule, so both places must change together if the styles change.
        updateLayoutManager()
        val samplesRv = binding.mSamplesRv
        samplesRv.run {
            setHasFixedSize(true)
            layoutManager = if (listShowType == 0) {
                // The column count comes from BottomSheetHelper, the same source the adapter uses
                // to size grid cards.
                GridLayoutManager(this@SamplesActivity, BottomSheetHelper.getColumnCount())
            } else {
                LinearLayoutManager(this@SamplesActivity)
            }
        }
        // The same listener type is also installed as the adapter's load-more listener in
        // onSamplesLoaded.
        binding.mRefreshLayout.setOnRefreshListener(SamplesRefreshListener(this@SamplesActivity))
    }

    val binding by lazy { ActivitySamplesBinding.inflate(layoutInflater) }

    /**
     * Example: after loadMoreSamples has set isLoadingMore, this call goes back to the keyword
     * fetch with callback 2; otherwise it asks for page pageIndex of selectedCategory with
     * callback 1.
     */
    open fun loadSamples() {
        if (isLoadingMore) {
            loadMoreSamples()
        } else {
            launch {
                AccountController.fetchSampleById(
                    selectedCategory,
                    pageIndex,
                    20,
                    SamplesResultCallback(this@SamplesActivity, 1)
                )
            }
        }
    }

    /**
     * isLoadingMore is taken from the keyword, so a refresh during a search goes to
     * fetchSampleDetail and a cleared search goes back to fetchSampleById; e.g. keyword "abc" sets
     * it true and loadSamples calls loadMoreSamples.
     */
    fun refreshSamples() {
        binding.mRefreshLayout.isRefreshing = true
        pageIndex = DEFAULT_PAGE
        isLoadingMore = searchKeyword.isNotEmpty()
        adapter?.data?.clear()
        // The emptied list is handed back to the adapter, so it keeps the same list object that
        // onSamplesLoaded later appends to.
        adapter?.let { it.setNewData(it.data) }
        adapter?.notifyDataSetChanged()
        loadSamples()
    }

    var isLoadingMore = false

    open fun loadMoreSamples() {
        // The flag stays set while a keyword is searched, so the search's later pages also go
        // through the keyword fetch; refreshSamples clears it once the keyword is cleared.
        isLoadingMore = true
        launch {
            AccountController.fetchSampleDetail(
                searchKeyword, selectedCategory,
                pageIndex,
                20,
                SamplesResultCallback(this@SamplesActivity, 2)
            )
        }
    }

    /**
     * Keeps the style in memory and in "pax_biz", then updateLayoutManager applies it; the when
     * below sets the layout manager again by the same rule, 1 for the list and anything else for
     * the grid.
     */
    fun setShowType(showType: Int) {
        listShowType = showType
        val samplesRv = binding.mSamplesRv
        // Point the shared preferences helper at the "pax_biz" store
        if (PrefUtils.currentName != "pax_biz") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_biz", Context.MODE_PRIVATE)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_biz"
        }
        PrefUtils.putPref(showType, "SAMPLE_LIST_SHOW_TYPE")
        updateLayoutManager()
        when (showType) {
            1 -> {
                samplesRv.layoutManager = LinearLayoutManager(this@SamplesActivity)
            }
            else -> {
                samplesRv.layoutManager = GridLayoutManager(this@SamplesActivity, BottomSheetHelper.getColumnCount())
            }
        }
    }

    /**
     * The adapter must be redrawn because card size, padding and line limits are set per row in
     * its convert from showType. Values other than 0 and 1 get the grid layout but the list icon,
     * because the two when blocks test different values.
     */
    fun updateLayoutManager() {
        val samplesRv = binding.mSamplesRv
        when (listShowType) {
            1 -> {
                samplesRv.apply {
                    layoutManager = LinearLayoutManager(this@SamplesActivity)
                }
            }
            else -> {
                samplesRv.apply {
                    layoutManager = GridLayoutManager(this@SamplesActivity, BottomSheetHelper.getColumnCount())
                }
            }
        }
        adapter?.run {
            showType = listShowType
            notifyDataSetChanged()
        }
        when (listShowType) {
            0 -> binding.mListViewTypeBtn.setImageResource(R.drawable.ic_grid_view)
            else -> binding.mListViewTypeBtn.setImageResource(R.drawable.ic_list_view)
        }
    }

    final override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Back pressed while the search bar is showing closes the search by clicking the clear
        // button and consumes the key; otherwise the base class handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (binding.mSearchContainer.visibility == View.VISIBLE) {
                binding.mClearSearchBtn.callOnClick()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_SAMPLES_ACTIVITY_EXPOSE)
    }

    /**
     * The first call wraps records in a new adapter and attaches it; later calls append, so a
     * refresh relies on refreshSamples having emptied the list first. An empty page ends
     * load-more, so the list stops asking for further pages.
     */
    open fun onSamplesLoaded(records: MutableList<Sample>) {
        binding.mRefreshLayout.isRefreshing = false

        if (adapter == null) {
            adapter = SamplesActivityListAdapter(records).apply {
                showType = listShowType
                setOnLoadMoreListener(SamplesRefreshListener(this@SamplesActivity), binding.mSamplesRv)
                setOnItemClickListener { _, _, position ->
                    ReadHelper.openReadableFile(this@SamplesActivity, data[position])
                }
                binding.mSamplesRv.adapter = this
            }
        } else {
            adapter!!.data.addAll(records)
            adapter!!.notifyDataSetChanged()
        }

        adapter!!.run {
            loadMoreComplete()
            if (records.isEmpty()) {
                loadMoreEnd(true)
            }
        }
    }

    /** The list style the style button toggles (0 grid, 1 list), as [switchDisplayMode] last set it. */
    @JvmField
    var displayMode = listShowType

    /**
     * Keeps displayMode and listShowType in step; setShowType persists and applies the mode.
     */
    fun switchDisplayMode(mode: Int) {
        displayMode = mode
        setShowType(mode)
    }
}
