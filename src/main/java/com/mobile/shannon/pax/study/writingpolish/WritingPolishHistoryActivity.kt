package com.mobile.shannon.pax.study.writingpolish

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.databinding.ActivityWritingPolishHistoryBinding
import kotlinx.coroutines.launch

/**
 * 写作润色历史: the past polish results, page by page; a tap opens one, the bin clears them all.
 */
class WritingPolishHistoryActivity : PaxBaseActivity() {

    companion object {
        @JvmField
        val initMarker = 0
    }

    val historyBinding: ActivityWritingPolishHistoryBinding by lazy {
        WritingPolishHistoryLazyLoader(this, 0).invoke() as ActivityWritingPolishHistoryBinding
    }

    val emptyView: View by lazy { WritingPolishHistoryLazyLoader(this, 1).invoke() as View }

    /** The next page to ask for; paging starts at 1. */
    @JvmField
    var pageIndex = 1

    @JvmField
    var adapter: WritingPolishHistoryAdapter? = null

    override fun getPageName() = "写作润色历史页"

    override fun getViewBinding(): ViewBinding = historyBinding

    override fun initView() {
        historyBinding.mBackBtn.setOnClickListener(HistoryClickListener(this, 0))
        historyBinding.mDeleteBtn.setOnClickListener(HistoryClickListener(this, 1))
        historyBinding.mContentList.layoutManager = LinearLayoutManager(this)
        historyBinding.mSwipeRefreshLayout.setOnRefreshListener(WritingPolishHistoryListener(this))
        historyBinding.mSwipeRefreshLayout.isRefreshing = true
        launch { refreshHistoryCoroutine(this@WritingPolishHistoryActivity) }
    }

    override fun initData() {
    }
}
