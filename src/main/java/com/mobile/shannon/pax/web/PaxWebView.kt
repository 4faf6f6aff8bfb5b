package com.mobile.shannon.pax.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The app's WebView: scripts and DOM storage on, with a [JsBridge] exposed to the page as
 * window.JsBridge. The bridge reaches the hosting activity when it implements [WebViewJsBridge].
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
class PaxWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    var mJsBridge: JsBridge? = JsBridge(this, context as? WebViewJsBridge)

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = WebViewClient()
        addJavascriptInterface(mJsBridge!!, "JsBridge")
    }

    fun setCustomWebViewClient(client: WebViewClient) {
        webViewClient = client
    }

    /** The whole page, drawn at its full content height. */
    @Suppress("DEPRECATION")
    /** Quality (percent) the long picture is compressed with when it is saved or shared. */
    private var genPicCompress = 100

    fun getGenPicCompressPercentage(): Int = genPicCompress

    fun setGenPicCompressPercentage(percentage: Int) {
        genPicCompress = percentage
    }

    fun getLongPicBitmap(): Bitmap {
        val h = maxOf((contentHeight * scale).toInt(), height, 1)
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), h, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
}
