/*
 * Downloads a PDF from the "url" extra through RemotePDFViewPager, which reports back to this
 * activity as a DownloadFile.Listener. initData shows a loading dialog, and onSuccess or onFailure
 * dismisses it. onSuccess builds a PDFPagerAdapter on the downloaded file, links the seek bar and
 * pager, and reopens the page stored under the url in "pax_read". onDestroy closes the adapter and
 * stores the current page under the url again. A button, shown only when "file_url" is non-blank,
 * opens a dialog with the title and "error_hint".
 */
package com.mobile.shannon.pax.pdf

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityRemotePdfBinding
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
/**
 * 远程PDF阅读页
 * This activity requires parameter:
 * 1. download url
 * 2. name
 * 3. fileUrl
 * 4. error_hint
 */
class RemotePDFActivity : PaxBaseActivity(), DownloadFile.Listener {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    val binding by lazy { ActivityRemotePdfBinding.inflate(layoutInflater) }
    override fun getViewBinding(): androidx.viewbinding.ViewBinding = binding

    override fun getPageName(): String = "PDF阅读页"

    /**
     * Pdf view
     */
    private var rootLayout: LinearLayout? = null
    private var pdfViewPager: RemotePDFViewPager? = null
    private var pagerAdapter: PDFPagerAdapter? = null

    /**
     * Properties
     */
    private var url: String? = null
    /**
     * Defaults to an empty string, so mPdfTitle and the blank check never see null.
     */
    private var title: String = ""
    private var fileUrl: String? = null
    private var errorHint: String? = null

    /** The url and title that the collect task sends. */
    internal val mPdfUrl: String get() = url.orEmpty()
    internal val mPdfTitle: String? get() = title

    /**
     * When the download never succeeded, pagerAdapter is null and closing is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        val tmp = pagerAdapter as BasePDFPagerAdapter?
        tmp?.close()

        // make sure the shared preferences point at the "pax_read" file
        if (PrefUtils.currentName != "pax_read") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_read", Context.MODE_PRIVATE)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_read"
        }
        // onSuccess reads this page back with the url as the key.
        PrefUtils.putPref(pdfViewPager?.currentItem, url)
    }

    override fun initView() {}

    override fun initData() {
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("name") ?: ""
        fileUrl = intent.getStringExtra("file_url") ?: ""
        errorHint = intent.getStringExtra("error_hint") ?: ""
        // Download original file button
        if (fileUrl.isNullOrBlank()) {
            // Without a file url the button is removed from layout.
            binding.b.visibility = View.GONE
        } else {
            binding.b.visibility = View.VISIBLE
        }
        binding.b.setOnClickListener {
            // Shows the title and the error hint passed in by the caller.
            DialogHelper.showMessageDialog(this, title, errorHint ?: "")
        }
        // Init pdf
        rootLayout = findViewById<View>(R.id.remote_pdf_root) as LinearLayout
        // Creating the pager starts the download, with this activity as the listener for the
        // result.
        pdfViewPager = RemotePDFViewPager(this, url, this)
        if (!title.isBlank()) {
            binding.e.text = title
        }

        binding.c.setOnClickListener { finish() }
        // Stays visible until onSuccess or onFailure dismisses it.
        DialogHelper.showLoading(this)
    }

    override fun onSuccess(downloadUrl: String?, destinationPath: String?) {
        DialogHelper.dismissLoading()
        // destinationPath is the local file the download was written to.
        pagerAdapter = PDFPagerAdapter(this, destinationPath)
        binding.d.apply {
            // Pages are zero-based, so max is the page count minus 1.
            setMax(pagerAdapter!!.count.toFloat() - 1)
            setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) {
                    // Dragging the seek bar moves the pager to that page.
                    pdfViewPager?.currentItem = seekParams.progress
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
            })
        }
        pdfViewPager?.adapter = pagerAdapter
        pdfViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps the seek bar in step when the user swipes.
                binding.d.setProgress(position.toFloat())
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // PDF view
        rootLayout?.addView(pdfViewPager, -1, -2)
        // make sure the shared preferences point at the "pax_read" file
        if (PrefUtils.currentName != "pax_read") {
            val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_read", Context.MODE_PRIVATE)
            PrefUtils.sharedPreferences = sharedPreferences
            PrefUtils.editor = sharedPreferences.edit()
            PrefUtils.currentName = "pax_read"
        }
        // Falls back to the first page when nothing is stored for this url. For example, a
        // document left at page 4 reopens at page 4.
        pdfViewPager?.currentItem = PrefUtils.sharedPreferences.getInt(url, DEFAULT_PAGE)
    }

    /**
     * Only a toast is shown, and the page stays open with no content.
     */
    override fun onFailure(e: Exception?) {
        DialogHelper.dismissLoading()
        PrefUtils.showToast(getString(R.string.data_error))
    }

    /**
     * Download progress is not shown.
     */
    override fun onProgressUpdate(progress: Int, total: Int) {}

    /** The pager that shows the pages, once the file is loaded. */
    val viewPager: androidx.viewpager.widget.ViewPager? get() = pdfViewPager
}
