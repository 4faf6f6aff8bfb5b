package com.mobile.shannon.pax.study.writingpolish

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.databinding.ActivityWritingPolishBinding
import com.mobile.shannon.pax.entity.algo.WritingPolishResponse
import com.mobile.shannon.pax.util.FileUriUtils
import kotlinx.coroutines.launch
import viewutil.ListenerHolder
import viewutil.ViewUtils
import com.mobile.shannon.pax.read.category.CategoryTextWatcher

/**
 * 写作润色: polishes the typed (or imported) text and shows source and result side by side; a tap on
 * a sentence highlights its counterpart. Opened with "history_data" it shows that past result.
 */
class WritingPolishActivity : PaxBaseActivity() {

    companion object {
        @JvmField
        val initMarker = 0

        const val INVALID_ID = -1

        private const val REQUEST_CODE_IMPORT = 99
    }

    val binding: ActivityWritingPolishBinding by lazy { WritingPolishLazyLoader(this, 0).invoke() as ActivityWritingPolishBinding }

    /** The past result this page was opened with, or null. */
    private val historyResponse by lazy { WritingPolishLazyLoader(this, 1).invoke() as WritingPolishResponse? }

    private val historyTimestamp by lazy { WritingPolishLazyLoader(this, 2).invoke() as Long }

    var isProcessing = false

    /** The result on screen. */
    var response: WritingPolishResponse? = null

    var sentenceSpannable: SpannableString? = null

    var resultSpannable: SpannableString? = null

    override fun getPageName() = "写作润色页"

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
        binding.mBackBtn.setOnClickListener { finish() }
        binding.mHistoryBtn.setOnClickListener { startActivity(Intent(this, WritingPolishHistoryActivity::class.java)) }
        binding.mImportBtn.setOnClickListener {
            AppFunctions.openFilePicker(this, arrayOf("text/plain", "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"), REQUEST_CODE_IMPORT)
        }
        binding.mBrushBtn.setOnClickListener { binding.mInputEt.setText("") }
        binding.mPolishBtn.setOnClickListener { polish() }
        binding.mCopySourceBtn.setOnClickListener { AppFunctions.copyToClipboard(this, binding.mSourceTv.text.toString()) }
        binding.mCopyTargetBtn.setOnClickListener { AppFunctions.copyToClipboard(this, binding.mTargetTv.text.toString()) }
        binding.mInputEt.addTextChangedListener(CategoryTextWatcher(2, ListenerHolder().apply {
            afterTextChanged = WritingPolishCallback(this@WritingPolishActivity, 0)
        }))
        binding.mSourceTv.tag = "source_tv"
        binding.mTargetTv.tag = "target_tv"
        binding.mSourceTv.movementMethod = LinkMovementMethod.getInstance()
        binding.mTargetTv.movementMethod = LinkMovementMethod.getInstance()
        ViewUtils.setVisible(binding.mBrushBtn, false)
        ViewUtils.hide(binding.mProgressBar, true)
        ViewUtils.hide(binding.mWhiteCoverView, true)

        val history = historyResponse
        if (history != null) {
            // A past result is shown as it was; no new polish is asked for.
            ViewUtils.hide(binding.mInputLayout, true)
            ViewUtils.hide(binding.mPolishBtn, true)
            if (historyTimestamp > 0) binding.mTimeTv.text = TimeUtils.millis2String(historyTimestamp * 1000, "yyyy-MM-dd HH:mm")
            showResponse(history)
        } else {
            ViewUtils.hide(binding.mResultLayout, true)
        }
    }

    override fun initData() {
        launch { leftTimesCoroutine(this@WritingPolishActivity) }
    }

    private fun polish() {
        val text = binding.mInputEt.text.toString()
        if (text.isBlank()) {
            PrefUtils.showToast(getString(R.string.please_input_text))
            return
        }
        if (isProcessing) return
        isProcessing = true
        ViewUtils.show(binding.mProgressBar, true)
        ViewUtils.show(binding.mWhiteCoverView, true)
        launch { polishRequestCoroutine(this@WritingPolishActivity, text) }
    }

    /**
     * Shows a result: every sentence pair becomes a clickable span on both sides.
     */
    fun showResponse(result: WritingPolishResponse) {
        isProcessing = false
        ViewUtils.hide(binding.mProgressBar, true)
        ViewUtils.hide(binding.mWhiteCoverView, true)
        response = result
        val source = SpannableString(result.sentence ?: "")
        val target = SpannableString(result.result ?: "")
        result.sentence_map?.forEach { relation ->
            relation.before_span = null
            relation.after_span = null
            runCatching {
                source.setSpan(SentenceHighlightSpan(this, relation), relation.before_start, relation.before_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                target.setSpan(SentenceHighlightSpan(this, relation), relation.after_start, relation.after_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        sentenceSpannable = source
        resultSpannable = target
        binding.mSourceTv.text = source
        binding.mTargetTv.text = target
        ViewUtils.show(binding.mResultLayout, true)
        if (historyResponse == null) launch { leftTimesCoroutine(this@WritingPolishActivity) }
    }

    /** Shows again the last result, or none. */
    fun loadLatestResponse() {
        val last = response ?: historyResponse
        if (last != null) showResponse(last) else ViewUtils.hide(binding.mResultLayout, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_CODE_IMPORT && resultCode == Activity.RESULT_OK && uri != null) {
            val path = try {
                FileUriUtils.getPath(this, uri)
            } catch (e: Throwable) {
                FileUriUtils.getPathFromUri(uri)
            }
            if (path.isNullOrBlank()) {
                PrefUtils.showToast(getString(R.string.failed_to_get_file_path))
            } else {
                launch { uploadDocCoroutine(this@WritingPolishActivity, path) }
            }
        }
    }
}
