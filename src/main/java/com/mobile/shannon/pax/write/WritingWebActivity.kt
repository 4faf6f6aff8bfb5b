/*
 * Hosts the web-based writing page and turns its lifecycle into bridge calls to that page.
 * initPreferences arms hasEdited, so the first finish() adds a recent record and sends LEAVE
 * instead of closing; the page's reply reaches onBackPressed(extra), which posts a file-changed
 * event, may hand the result to the float window, and then really finishes. onResume and onPause
 * bracket visible time and upload it, while writtenMillis and maxWriteMillis are advanced and
 * checked by the writingTimerCoroutine extension. Sharing uses the doc's stored share URL when it
 * has one and otherwise queries share info by id.
 */
package com.mobile.shannon.pax.write

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxWebViewClient
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.ActivityWebWritingBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.discover.RecentRecord
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.entity.event.WritingManualSaveEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.share.DocH5ShareInfo
import com.mobile.shannon.pax.floatball.FloatWindowManager
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.web.BaseWebViewActivity
import com.mobile.shannon.pax.web.JsBridgeEvent
import com.mobile.shannon.pax.web.PaxWebView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.net.Uri
import viewutil.visible

class WritingWebActivity : BaseWebViewActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val pageTitle = "写作页"
    override val customTitleView: View? = null

    /**
     * Parsed lazily from the "PAX_DOC" extra; stays null when the extra is absent.
     */
    val doc: PaxDoc? by lazy {
        intent.getStringExtra("PAX_DOC")?.let { PaxDoc.fromJson(it) }
    }

    private val binding by lazy {
        ActivityWebWritingBinding.inflate(layoutInflater)
    }

    /**
     * Set in onResume and read in onPause to measure one visible stretch.
     */
    private var resumeTimeMillis = 0L

    var writtenMillis = 0L
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, which is thirty minutes.
     */
    val maxWriteMillis = 30 * 60 * 1000
    var hasEdited = false
    override val webView: PaxWebView
        get() = binding.mWebView
    override fun getViewBinding(): ViewBinding = binding

    override fun initPreferences() {
        // Set to true here, so the first finish() takes the save-and-leave route through the page.
        hasEdited = true
        // Both calls name the store first; saveH5Version follows the same pattern with
        // "pax_common", so keep each init next to its putPref.
        PrefUtils.init("pax_biz")
        PrefUtils.putPref(false, "SP_FIRST_SHOW")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launch {
            UserRepository.getPaperCheckList {  }
        }
    }

    override fun setupWebView() {
        val application = PaxApplication.instance
        webView.webViewClient = PaxWebViewClient(application)

        webView.settings.apply {
            // Plain file access is allowed, but file URLs may not reach other files or other
            // origins.
            allowFileAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        // Opening the page hides the writing float view and shows the float ball.
        FloatWindowManager.apply {
            hideWritingView()
            floatBall?.visible(true)
        }

        if (PaxDeviceHelper.isNightMode()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.statusBarColor = Color.parseColor("#222224")
                // Assigning the flag replaces every other system UI flag rather than adding to
                // them; both branches run only on API 26 and above.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.statusBarColor = Color.WHITE
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        // Called after the client and settings above are in place.
        super.setupWebView()
        Log.i("WritingWebActivity", "mUrl=${mUrl}")

        // Returns the insets unchanged, so nothing is consumed here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            insets
        }
    }

    override fun onPause() {
        super.onPause()

        // For example, resuming at 10,000 and pausing at 70,000 uploads 60,000 ms; the upload runs
        // in GlobalScope, so it is not tied to this activity's lifetime.
        val duration = System.currentTimeMillis() - resumeTimeMillis
        if (duration > 0) {
            try {
                GlobalScope.launch {
                    UserRepository.uploadWritingDuration(duration)
                }
            } catch (e: Throwable) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWritingManualSaveEvent(event: WritingManualSaveEvent) {
        // EventBus delivers this on the main thread, and the page's save result reaches the event
        // callback as a string.
        webView.mJsBridge?.invokeJsBridge(JsBridgeEvent.MANUAL_SAVE, null) {
            event.onSavedCallback?.invoke(it.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
        // Title and paxId go through string templates, so a missing doc is reported as "null".
        AnalyticsReporter.reportEvent(
            AnalysisCategory.WRITE,
            AnalysisEvent.WRITING_WEB_ACTIVITY_EXPOSE,
            listOf("${doc?.metadata?.title()}", "${doc?.paxId}")
        )
    }

    override fun onPageLoaded() {

    }

    override fun onOrientationChanged() {
        // Any orientation other than portrait is sent as "horizontal".
        webView.mJsBridge?.invokeJsBridge(JsBridgeEvent.SCREEN_ORIENTATION_CHANGED, if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "vertical" else "horizontal", null)
    }

    override fun checkOsVersion() {
        // The container is set up on every version; below API 26 the dialog only informs the user
        // and blocks nothing.
        initWebViewContainer()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            DialogHelper.showMessageMaybeTitleAndCancelable(
                this,
                getString(R.string.system_os_version_low),
                getString(R.string.system_os_version_low_writing_hint),
                getString(R.string.confirm),
                onConfirm = {}
            )
        }
    }

    override fun finish() {
        // The first call only asks the page to leave; the real finish happens in onBackPressed
        // once the page replies, or on a later call, so the page can save before the activity closes.
        if (hasEdited) {
            // Cleared before LEAVE is sent, so any later finish() goes straight to super.finish().
            hasEdited = false
            // The record id comes from the "localId" query parameter of mUrl, mapped to a pax id.
            launch { ServiceController.addRecentRecord(
                RecentRecord(
                    PaxFileType.DELTA.requestType,
                    id = "${DocSyncManager.getPaxIdByLocalId(Uri.parse(mUrl).getQueryParameter("localId"))}"
                )
            ) }

            // The page's reply becomes the extra that onBackPressed hands to the float window.
            webView.mJsBridge?.invokeJsBridge(JsBridgeEvent.LEAVE, null) {
                onBackPressed(it)
            }

            return
        }

        super.finish()
    }

    /**
     * The finally block makes the activity close even if posting the event or switching the float
     * window throws; extra is opened only when it is a String.
     */
    internal fun onBackPressed(extra: Any?) {
        try {
            EventBus.getDefault().post(PaxFileChangedEvent(bizType = "BIZ_TYPE_WORK"))
            if (FloatWindowManager.isWritingMode) {
                FloatWindowManager.openDocument(extra as? String)
                FloatWindowManager.switchWritingMode(false)
            }
        } catch (e: Throwable) {
            Log.e("pitaya", "WritingWebActivity onBackPressed error.")
        } finally {
            super.finish()
        }
    }

    override fun getDocTitle(): String? {
        return doc?.metadata?.title()
    }

    override fun requestShareCallback(platform: String?, callback: ((Any?) -> Unit)?) {
        launch { DocSyncManager.requireLogin {
            requestShareInfo(platform, callback)
        } }
    }

    override fun shareDoc(shareInfo: DocH5ShareInfo?) {
        // A local doc with a non-blank share URL is shown directly, renamed to the share title
        // when one is given; in every other case share info is queried by id below.
        if (doc != null) {
            val shareUrl = (doc?.metadata as? DeltaFile)?.shareUrl
            if (!shareUrl.isNullOrBlank()) {
                val targetDoc = doc
                if (targetDoc != null) {
                    if (!shareInfo?.title.isNullOrBlank()) {
                        (targetDoc.metadata as? DeltaFile)?.name = shareInfo?.title.toString()
                    }
                    runOnUiThread {
                        showShareDialog(targetDoc)
                    }
                }
                return
            }
        }
        launch {
            // shareInfo and its id must be present and numeric, since !! and toLong() throw
            // otherwise.
            DocSyncManager.queryDocShareInfo(shareInfo?.id!!.toLong()) {
                showShareDialog(it, shareInfo)
            }
        }
    }

    override fun saveH5Version(version: String?) {
        // Blank versions are ignored, so the last stored version is kept.
        if (!version.isNullOrBlank()) {
            PrefUtils.init("pax_common")
            PrefUtils.putPref(version.toString(), "WRITING_H5_PAGE_VERSION")
        }
    }
}
