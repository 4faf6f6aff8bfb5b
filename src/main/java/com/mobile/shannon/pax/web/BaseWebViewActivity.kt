package com.mobile.shannon.pax.web

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.pay.HuaweiH5PayInfo
import com.mobile.shannon.pax.entity.share.DocH5ShareInfo
import com.mobile.shannon.pax.entity.sys.PayInfo
import com.mobile.shannon.pax.share.ShareUtils

/**
 * A screen hosting one [PaxWebView]. The page URL is the "WEB_VIEW_URL" extra, else [getDefaultUrl];
 * the title is the "WEB_TITLE" extra, else the page's own title.
 */
abstract class BaseWebViewActivity : PaxBaseActivity(), WebViewJsBridge {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val mUrl: String? by lazy { intent.getStringExtra("WEB_VIEW_URL") ?: getDefaultUrl() }

    abstract val webView: PaxWebView?

    /** The screen's own title bar, if it has one. */
    abstract val customTitleView: View?

    open val pageTitle: String = ""

    override fun getPageName(): String = pageTitle

    open fun getDefaultUrl(): String? = ""

    open fun getUrl(): String? = mUrl

    override fun getPageUrl(): String? = getUrl()

    override fun initView() {
        initPreferences()
        checkOsVersion()
    }

    open fun initPreferences() {
    }

    open fun checkOsVersion() {
        initWebViewContainer()
    }

    fun initWebViewContainer() {
        initWebView()
        loadPageUrl()
    }

    open fun initWebView() {
        setupWebView()
    }

    open fun setupWebView() {
        val title = intent.getStringExtra("WEB_TITLE")
        if (!title.isNullOrBlank()) setTitleText(title)
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) onPageLoaded()
            }

            override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                if (title.isNullOrBlank()) setTitleText(receivedTitle)
            }
        }
    }

    open fun loadPageUrl() {
        val url = getUrl()
        if (!url.isNullOrBlank()) webView?.loadUrl(url)
    }

    open fun onPageLoaded() {
    }

    open fun setTitleText(title: String?) {
    }

    open fun getDocTitle(): String? = null

    open fun saveH5Version(version: String?) {
    }

    open fun shareDoc(shareInfo: DocH5ShareInfo?) {
    }

    open fun requestShareCallback(platform: String?, callback: ((Any?) -> Unit)?) {
        requestShareInfo(platform, callback)
    }

    /** Answers with the page's share link and title. */
    fun requestShareInfo(platform: String?, callback: ((Any?) -> Unit)?) {
        callback?.invoke(mapOf("platform" to platform, "url" to (webView?.url ?: getUrl()), "title" to (getDocTitle() ?: webView?.title)))
    }

    fun showShareDialog(doc: PaxDoc) {
        ShareUtils.showShareDocDialog(this, doc)
    }

    fun showShareDialog(result: Any?, shareInfo: DocH5ShareInfo?) {
        val doc = result as? PaxDoc ?: return
        if (!shareInfo?.title.isNullOrBlank()) (doc.metadata as? DeltaFile)?.name = shareInfo?.title.toString()
        runOnUiThread { showShareDialog(doc) }
    }

    override fun onBackPressed() {
        val view = webView
        if (view != null && view.canGoBack()) view.goBack() else super.onBackPressed()
    }

    override fun closeWebView() {
        finish()
    }

    override fun getPayInfo(): PayInfo? = null

    override fun openExternalLink(url: String?) {
        if (url.isNullOrBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Throwable) {
        }
    }

    override fun payWithHuawei(huaweiH5PayInfo: HuaweiH5PayInfo?) {
    }

    override fun runJsCallback(js: String?, callback: ((String?) -> Unit)?) {
        webView?.evaluateJavascript(js ?: return) { callback?.invoke(it) }
    }

    override fun setPageTitle(title: String?) {
        setTitleText(title)
    }

    override fun shareDocument(docH5ShareInfo: DocH5ShareInfo?) {
        shareDoc(docH5ShareInfo)
    }
}
