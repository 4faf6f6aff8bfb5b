/*
 * Opens a local PDF from the "path" extra in a PDFViewPager and keeps a seek bar and the pager in
 * step. On every page change it stores the current page for that path in the "pax_read"
 * preferences. restorePage later reopens at the "page" extra if it is above zero, otherwise at the
 * stored page. With "show_fav" set, a collect button is shown. The first back press for a path not
 * yet in LocalPdfHintConfig's history offers to collect the file instead of closing.
 */
package com.mobile.shannon.pax.pdf

import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityLocalPdfBinding
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import es.voghdev.pdfviewpager.library.PDFViewPager
import com.mobile.shannon.pax.PaxApplication
import viewutil.ViewUtils

/**
 * 本地PDF阅读页
 * This activity requires parameter:
 * 1. path of pdf
 */
class LocalPDFActivity : PaxBaseActivity() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    val binding by lazy { ActivityLocalPdfBinding.inflate(layoutInflater) }
    override fun getViewBinding(): androidx.viewbinding.ViewBinding = binding

    override fun getPageName(): String = "PDF阅读页"

    /**
     * PDF file path
     */
    val filePath by lazy { intent.getStringExtra("path") }

    /** The shown PDF's path, which the collect button imports. */
    fun getPdfItem(): String? = filePath

    /**
     * Defaults to false, which hides the collect button and turns off the back-key prompt.
     */
    private val isFavEnabled by lazy { intent.getBooleanExtra("show_fav", false) }

    private val subtitle by lazy { intent.getStringExtra("title") }

    /**
     * Only used by restorePage, and only when greater than zero.
     */
    private val initialPage by lazy {
        intent.getIntExtra("page", DEFAULT_PAGE)
    }

    /**
     * PDF viewer
     */
    private var pdfViewPager: PDFViewPager? = null

    /**
     * Applies to a back press only while collecting is enabled and the button is clickable.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (isFavEnabled && keyCode == KeyEvent.KEYCODE_BACK && binding.b.isClickable) {
            // Prompts when the path is blank or not yet recorded in the history.
            val needRemind = LocalPdfHintConfig.INSTANCE.run { filePath.isNullOrBlank() || filePath !in getHistory() }
            if (needRemind) {
                // The path is recorded before the dialog opens, so the next back press for the
                // same path falls through and closes the page.
                LocalPdfHintConfig.INSTANCE.addHistory(filePath)
                DialogHelper.showConfirmDialog(this, getString(R.string.add_fav), getString(R.string.add_file_fav_hint), getString(R.string.add),
                        onConfirm = { binding.b.performClick() },
                        onCancel = { })
                // Consuming the key keeps the activity open while the dialog is shown.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initView() {}

    override fun initData() {
        // close btn
        binding.c.setOnClickListener { finish() }
        // fav ui
        with(binding.b) {
            // The button is shown when collecting is enabled and removed from layout otherwise.
            val isClickable = isFavEnabled
            when (isClickable) {
                true -> ViewUtils.setVisible(this, true)
                else -> ViewUtils.setGone(this, true)
            }
            // Adds the open PDF to the collection.
            setOnClickListener(LocalPdfClickListener(this@LocalPDFActivity, 1))
        }

        // Keeps the layout's own text when no title was passed.
        if (!subtitle.isNullOrBlank()) {
            binding.e.text = subtitle
        }

        // init pdf
        if (filePath.isNullOrBlank()) {
            // With no path, nothing is loaded and pdfViewPager stays null.
            return
        }

        try {
            val pdfPath = filePath
            pdfViewPager = PDFViewPager(this, pdfPath)
            val adapter = pdfViewPager!!.adapter
            binding.d.apply {
                // Pages are zero-based, so max is count minus 1. For example, 10 pages give max 9.
                setMax(adapter!!.count.toFloat() - 1)
                // Hides the seek bar when max is 1 or less, which means two pages or fewer.
                visibility = if (max <= 1) View.GONE else View.VISIBLE
                setOnSeekChangeListener(object : OnSeekChangeListener {
                    override fun onSeeking(seekParams: SeekParams) {
                        // Dragging the seek bar moves the pager to that page.
                        pdfViewPager?.currentItem = seekParams.progress
                    }

                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
                })
            }
            pdfViewPager!!.adapter = adapter
            pdfViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    // Keeps the seek bar in step when the user swipes pages.
                    binding.d.setProgress(position.toFloat())
                    // make sure the shared preferences point at the "pax_read" file
                    if (PrefUtils.currentName != "pax_read") {
                        val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_read", Context.MODE_PRIVATE)
                        PrefUtils.sharedPreferences = sharedPreferences
                        PrefUtils.editor = sharedPreferences.edit()
                        PrefUtils.currentName = "pax_read"
                    }
                    // restorePage reads this value back using the path as the key.
                    PrefUtils.putPref(pdfViewPager?.currentItem, filePath)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            binding.f.addView(pdfViewPager, -1, -2)
            // Runs only after the adapter and listener are set, so the restored page also updates
            // the seek bar.
            restorePage()
        } catch (e: Throwable) {
            // Any failure while opening the file ends in a toast and a log line, not a crash.
            PrefUtils.showToast(PaxApplication.instance.getString(R.string.data_error))
            Log.e("pitaya", "LocalPDFActivity init error")
        }
    }

    /**
     * 恢复之前阅读的页码
     */
    private fun restorePage() {
        if (filePath.isNullOrBlank()) return
        val readed = initialPage
        // An explicit page from the caller takes priority over the stored page.
        if (readed > 0) {
            pdfViewPager?.currentItem = readed
            return
        }
        // make sure the shared preferences point at the "pax_read" file
        if (PrefUtils.currentName != "pax_read") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_read", Context.MODE_PRIVATE)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_read"
        }
        // Reads -1 when nothing is stored, and only values above zero are applied, so the pager
        // otherwise stays on its first page.
        val page = filePath!!.run { PrefUtils.sharedPreferences.getInt(this, -1) }
        if (page > 0 && pdfViewPager != null) {
            pdfViewPager!!.currentItem = page
        }
    }

    /** The pager that shows the pages, once the file is loaded. */
    val viewPager: androidx.viewpager.widget.ViewPager? get() = pdfViewPager
}
