/*
 * Shows a generated-document page in an embedded web view and lets the user share a bitmap of that
 * page to several platforms. initData colors the backgrounds by theme and attaches one listener
 * per share target. Each listener captures the web view through ShareHelper.getH5Bitmap when it is
 * tapped. After that, initData loads the URL from the "url" extra. The class extends a payment web
 * view base: it supplies the web view from its binding and no custom title view, and it forwards
 * activity results to the application's dispatcher. Every resume reports a share-card exposure
 * event.
 */
package com.mobile.shannon.pax.share

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityDocGenLongPicShareBinding
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import com.mobile.shannon.pax.web.BasePaymentWebViewActivity
import com.mobile.shannon.pax.web.PaxWebView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文档生成长图分享卡片
 *
 */
class DocGenLongPicShareCardActivity : BasePaymentWebViewActivity() {

    override fun getPageName() = "文档生成长图分享页"

    override fun getThemeResId(): Int {
            return if (PaxDeviceHelper.isDarkTheme()) {
                R.style.HalfTranslucentActivityThemeDark
            } else {
                R.style.HalfTranslucentActivityThemeLight
            }
        }

    override val customTitleView: View? = null

    /**
     * The getter goes through the lazy binding, so the first access from the base class inflates
     * the layout.
     */
    override val webView: PaxWebView
        get() = binding.mWebView

    /**
     * JvmName keeps this property getter from clashing on the JVM with the public getBinding() at
     * the end of the class.
     */
    @get:JvmName("bindingValue")
    private val binding by lazy { ActivityDocGenLongPicShareBinding.inflate(layoutInflater) }
    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    // 长图页面地址
    private val shareUrl by lazy { intent.getStringExtra("url") ?: "" }

    /**
     * Starts as "". The event handler below does nothing while it is blank.
     */
    var shareToQqText = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results on to the handler returned by com.mobile.shannon.pax.PaxApplication.instance.
        com.mobile.shannon.pax.PaxApplication.instance.dispatchActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShareToQQEvent(@Suppress("UNUSED_PARAMETER") event: ShareToQQEvent) {
        if (!shareToQqText.isBlank()) {
            com.blankj.utilcode.util.FileUtils.delete(shareToQqText)
        }
    }


    override fun initData() {
        if (PaxDeviceHelper.isDarkTheme()) {
            binding.mShareArea.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
            binding.mWebView.setBackgroundColor(resources.getColor(R.color.contentBackgroundDarkMode))
        } else {
            binding.mShareArea.setBackgroundColor(Color.WHITE)
            binding.mWebView.setBackgroundColor(Color.WHITE)
        }
        ShareCardHelper.setupPagedList(binding.mWebView)
        binding.mCloseBtn.setOnClickListener {
            finish()
        }
        binding.mShareMore.setOnClickListener {
            // Every target passes safeStop = false. The bitmap is taken at tap time, and only the
            // SharePlatform changes between listeners.
            visualShare(ShareHelper.getH5Bitmap(binding.mWebView, safeStop = false), SharePlatform.MORE)
        }
        binding.mShareToWechat.setOnClickListener {
            visualShare(ShareHelper.getH5Bitmap(binding.mWebView, safeStop = false), SharePlatform.WECHAT)
        }
        binding.mShareToWechatMoment.setOnClickListener {
            visualShare(ShareHelper.getH5Bitmap(binding.mWebView, safeStop = false), SharePlatform.WECHAT_MOMENT)
        }
        binding.mShareToQQ.setOnClickListener {
            visualShare(ShareHelper.getH5Bitmap(binding.mWebView, safeStop = false), SharePlatform.QQ)
        }
        binding.mShareToQQMoment.setOnClickListener {
            visualShare(ShareHelper.getH5Bitmap(binding.mWebView, safeStop = false), SharePlatform.QZONE)
        }
        binding.mPcBtn.setOnClickListener {
            visualShare(ShareHelper.getH5Bitmap(binding.mWebView, safeStop = false), SharePlatform.PC_QR)
        }
        binding.mGenPic.setOnClickListener {
            visualShare(ShareHelper.getH5Bitmap(binding.mWebView, safeStop = false), SharePlatform.GALLERY)
        }
        // Loading starts only after all listeners are attached.
        binding.mWebView.loadUrl(shareUrl)
    }

    /**
     * The exposure is reported on every resume, not once per launch, so coming back from another
     * screen counts again.
     */
    override fun onResume() {
        super.onResume()

        val eventName = AnalysisEvent.SHARE_CARD_ACTIVITY_EXPOSE
        AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, eventName)
    }

    fun getBinding() = binding
}
