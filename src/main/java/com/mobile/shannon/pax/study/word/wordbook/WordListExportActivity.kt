/*
 * Shows words as an image-export list under a titled header. initView shows a loading dialog and
 * starts wordListExportLoad. The word pages are kept in mData, and updatePage steps through them
 * by pageIndex: each index inside mData shows that page with a numbered title and runs
 * wordListExportPageLoad on the IO dispatcher. An index past the end dismisses the loading dialog,
 * restores the plain title and shows `pages`. The export button and the settings icon go to
 * WordListExportActivityClickListener in modes 1 and 0.
 */
package com.mobile.shannon.pax.study.word.wordbook

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.databinding.ActivityWordListExportBinding
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.util.dialog.CommonDialog
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutil.hideIf

@SuppressLint("SetTextI18n")
class WordListExportActivity : PaxBaseActivity() {

    companion object {
        const val START_INDEX = 0
    }

    private val pageName = "生词本导出为图片页"

    val binding by lazy {
        ActivityWordListExportBinding.inflate(layoutInflater)
    }

    private val mData = ArrayList<List<WordEntity>>()
    private val mAdapter = WordListExportAdapter(R.layout.item_word_list_export, emptyList())
    private val mHeaderView: View by lazy {
        layoutInflater.inflate(R.layout.item_word_list_header_export, null).apply {
            findViewById<TextView>(R.id.mHeaderTitleTv).text = "${getString(R.string.word_book)}"
        }
    }
    /**
     * Words per page are read from a stored flag, with 10 as the default.
     */
    var perLength = AppFlags.getInt("WORD_EXPORT_PER_LENGTH", 10)
    var pages: ArrayList<WordEntity>? = null
    var pageIndex = START_INDEX
    var loadingDialog: CommonDialog? = null

    // The pages to export (filled by the export click) and the list adapter, as the helpers name them.
    val pageList get() = mData
    val adapter get() = mAdapter

    fun updatePage() {
        // Example: with 3 pages, indexes 0 to 2 show titles ending -1, -2 and -3, and index 3
        // takes this branch.
        if (pageIndex >= mData.size) {
            DialogHelper.dismissLoading()
            mHeaderView.findViewById<TextView>(R.id.mHeaderTitleTv).text = "${getString(R.string.word_book)}"
            mAdapter.setNewData(pages)
        } else {
            mHeaderView.findViewById<TextView>(R.id.mHeaderTitleTv).text =
                "${getString(R.string.word_book)}-${pageIndex + 1}"
            mAdapter.setNewData(mData[pageIndex])
            // The page helper runs off the main thread.
            launch(context = Dispatchers.IO) {
                wordListExportPageLoad()
            }
        }
    }

    override fun getPageName() = pageName

    override fun getViewBinding() = binding

    override fun initView() {
        DialogHelper.showLoading(this)
        launch {
            wordListExportLoad()
        }
    }

    override fun initData() {
        binding.mBackIv.setOnClickListener { finish() }
        with(binding.mContentList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WordListExportActivity)
            // The header is added before the adapter is attached, so it heads the list from the
            // first layout.
            mAdapter.addHeaderView(mHeaderView)
            adapter = mAdapter
        }
        // The VIP badge is hidden for VIP users.
        binding.mExportVipIv.hideIf(AppFlags.isVip)
        binding.mTitleTv.setOnClickListener { finish() }
        binding.mExportBtn.setOnClickListener(WordListExportActivityClickListener(this, 1))
        binding.mSettingIv.setOnClickListener(WordListExportActivityClickListener(this, 0))
    }

}
