/*
 * Variant of the feedback form for reporting content errors in a book. Its title is built from
 * intent extras plus the error types picked in a tag list, and the user writes only the
 * description. It inflates its own binding and skips the parent's hint and prefill handling.
 * initData must run before getTitleText or checkInput, since both use the tag adapter it creates.
 */
package com.mobile.shannon.pax.user.feedback

import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityReportErrorBinding
import com.mobile.shannon.pax.study.word.wordrecite.WordTagAdapter
import com.mobile.shannon.pax.util.LanguageUtils

class ReportErrorActivity : FeedBackActivity() {

    private val reportTitle: String = "内容错误报告页"

    private val binding by lazy { ActivityReportErrorBinding.inflate(layoutInflater) }
    private val bookId by lazy { intent.getStringExtra(INTENT_PARAM_BOOK_ID) }
    private val bookType by lazy { intent.getStringExtra(INTENT_PARAM_BOOK_TYPE) }
    private val reporterName by lazy { intent.getStringExtra(INTENT_PARAM_REPORTER_NAME) }
    private val otherInfo by lazy { intent.getStringExtra(INTENT_PARAM_OTHER_INFO) }
    /**
     * The Chinese and English lists hold the same six types in the same order, and
     * LanguageUtils.isChinese decides which one is shown.
     */
    val errorTypesCn = arrayListOf(
        "错别字",
        "内容缺失",
        "章节错乱",
        "有乱码",
        "排版混乱",
        "其他",
    )
    val errorTypesEn = arrayListOf(
        "Typo",
        "Missing content",
        "Chapter disorder",
        "Garbled code",
        "Typesetting confusion",
        "Others",
    )
    private lateinit var mAdapter: WordTagAdapter

    /** The error type tags' adapter. */
    val typeAdapter: WordTagAdapter get() = mAdapter

    override fun getViewBinding(): ViewBinding = binding

    override fun initHintsAndText() {
    }

    override fun getContentText(): String {
        return binding.mFeedBackContentEt.text.toString()
    }

    /**
     * A missing extra appears in the title as the text null, because Kotlin string templates print
     * null values that way.
     */
    override fun getTitleText(): String {
        return """名称：$reporterName
ID：$bookId
类型：$bookType
错误类型：${mAdapter.selectedWords}
其他信息：$otherInfo
"""
    }

    override fun initData() {
        super.initData()
        mAdapter = WordTagAdapter(
            if (LanguageUtils.isChinese()) errorTypesCn else errorTypesEn,
            this,
            binding.mTagList
        )
        binding.mTagList.adapter = mAdapter
        binding.mTagList.setOnTagClickListener { _, position, _ ->
            mAdapter.onItemClick(position)
            true
        }
    }

    override fun getPageName(): String = reportTitle

    /**
     * At least one error type must be chosen before the description is checked, so only the first
     * missing item gets a toast.
     */
    override fun checkInput(): Boolean {
        return when {
            mAdapter.selectedWords!!.isEmpty() -> {
                showToast(getString(R.string.select_at_least_one_type))
                false
            }
            binding.mFeedBackContentEt.text.toString().isBlank() -> {
                showToast(getString(R.string.fill_error_desc))
                false
            }
            else -> {
                true
            }
        }
    }
}
