/*
 * Lists TranscriptSet entries page by page, either as a grid or as a list, with the choice kept in
 * the TRANSCRIPT_LIST_SHOW_TYPE preference. initData wires the buttons and picks a layout manager,
 * and initView shows the refresh spinner and calls loadData. loadData launches a coroutine that
 * runs the page or search loader with this activity's state. Each fetched batch goes to
 * appendTranscripts, which builds the adapter on the first batch and appends to it afterwards.
 * refreshData resets the page and empties the adapter before loading again.
 */
package com.mobile.shannon.pax.discover.transcript

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.chat.deepseek.SearchEditorActionListener
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.databinding.ActivityTranscriptsBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.TranscriptSet
import kotlinx.coroutines.launch
import app.ui.widget.ItemLoadMoreView

class TranscriptsActivity : PaxBaseActivity() {

  val mBinding by lazy { ActivityTranscriptsBinding.inflate(layoutInflater) }

  private val mTitle = "剧本页"

  @JvmField
  var mPage = 0
  @JvmField
  var mLoadMore = false
  var mAdapter: TranscriptActivityListAdapter? = null
  @JvmField
  var mSearchKeyword = ""

  companion object {
    const val GRID_TYPE = 0

    const val gridType = GRID_TYPE

    @JvmStatic
    fun appendTranscripts(activity: TranscriptsActivity, list: MutableList<TranscriptSet>) = activity.appendTranscripts(list)
  }

  @JvmField
  var mShowType = PrefUtils.getIntPref("TRANSCRIPT_LIST_SHOW_TYPE", 0)
  /**
   * Persists the mode first so the next launch starts in it, then refreshes the adapter and the
   * switch icon.
   */
  fun setShowType(type: Int) {
    mShowType = type
    PrefUtils.putPref(mShowType, "TRANSCRIPT_LIST_SHOW_TYPE")
    updateLayout()
    if (type == 1) {
      mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    } else {
      mBinding.recyclerView.layoutManager =
        GridLayoutManager(this, BottomSheetHelper.getColumnCount())
    }
  }

  override fun getViewBinding(): ViewBinding = mBinding

  override fun getPageName() = mTitle

  override fun initView() {
    mBinding.swipeRefresh.isRefreshing = true
    loadData()
  }

  override fun initData() {
    mBinding.btnBack.setOnClickListener(TranscriptsClickListener(this, 0))
    mBinding.btnSearch.setOnClickListener(TranscriptsClickListener(this, 1))
    mBinding.btnSearchClear.setOnClickListener(TranscriptsClickListener(this, 2))
    mBinding.btnSwitch.setOnClickListener(TranscriptsClickListener(this, 3))
    mBinding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(5, this))

    updateLayout()
    mBinding.recyclerView.apply {
      setHasFixedSize(true)
      layoutManager = if (mShowType == GRID_TYPE) {
        GridLayoutManager(this@TranscriptsActivity, BottomSheetHelper.getColumnCount())
      } else {
        LinearLayoutManager(this@TranscriptsActivity)
      }
    }
    mBinding.swipeRefresh.setOnRefreshListener(TranscriptsRefreshListener(this))
  }

  fun refreshData() {
    mBinding.swipeRefresh.isRefreshing = true
    mPage = 0
    // Empties the current rows before page 0 arrives, so the new batch replaces them rather than
    // being appended.
    mAdapter?.data?.clear()
    mAdapter?.setNewData(mAdapter?.data)
    mAdapter?.notifyDataSetChanged()
    loadData()
  }

  fun loadData() {
    if (mLoadMore) {
      mLoadMore = true
      launch {
        searchTranscripts()
      }
    } else {
      launch {
        loadTranscriptPage()
      }
    }
  }

  /**
   * The first call creates the adapter around this list and attaches it; later calls add to its
   * data. An empty batch ends load-more, and passing true hides the end footer.
   */
  fun appendTranscripts(list: MutableList<TranscriptSet>) {
    mBinding.swipeRefresh.isRefreshing = false
    if (mAdapter == null) {
      mAdapter = TranscriptActivityListAdapter(R.layout.item_transcript_activity_list, list)
      mAdapter?.setLoadMoreView(ItemLoadMoreView(1))
      // Copies the current mode so that the first bind uses the right shape.
      mAdapter?.layoutType = mShowType
      mAdapter?.setOnLoadMoreListener(
        TranscriptsRefreshListener(this),
        mBinding.recyclerView
      )
      mAdapter?.setOnItemClickListener { _, _, position ->
        AnalyticsReporter.reportEvent(
          AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_TELEPLAYS_ACTIVITY_CLICK)
        val item = list[position]
        startActivity(android.content.Intent(this, TranscriptSeasonListActivity::class.java).putExtra("TRANSCRIPT", item))
      }
      mBinding.recyclerView.adapter = mAdapter
    } else {
      mAdapter?.data?.addAll(list)
      mAdapter?.notifyDataSetChanged()
    }
    mAdapter?.loadMoreComplete()
    if (list.isEmpty()) {
      mAdapter?.loadMoreEnd(true)
    }
  }

  fun updateLayout() {
    // Any value other than 1 gets a grid with BottomSheetHelper.getColumnCount() columns.
    if (mShowType == 1) {
      mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    } else {
      mBinding.recyclerView.layoutManager =
        GridLayoutManager(this, BottomSheetHelper.getColumnCount())
    }
    mAdapter?.layoutType = mShowType
    // Rebinds every row, since the adapter reads layoutType in convert.
    mAdapter?.notifyDataSetChanged()

    if (mShowType == GRID_TYPE) {
      mBinding.btnSwitch.setImageResource(R.drawable.ic_grid_view)
    } else {
      mBinding.btnSwitch.setImageResource(R.drawable.ic_list_view)
    }
  }

  override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (event.action == KeyEvent.ACTION_UP) {
        // Back while the search bar is open clears the search through its clear button and
        // consumes the key instead of leaving the screen.
        if (mBinding.mSearchContainer.visibility == View.VISIBLE) {
          mBinding.btnSearchClear.callOnClick()
        } else {
          return super.onKeyUp(keyCode, event)
        }
        return true
      }
    }
    return super.onKeyUp(keyCode, event)
  }

  override fun onResume() {
    super.onResume()
    AnalyticsReporter.reportEvent(
      AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_TELEPLAYS_ACTIVITY_EXPOSE
    )
  }

  fun getBinding() = mBinding
}
