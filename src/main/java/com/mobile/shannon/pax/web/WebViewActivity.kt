package com.mobile.shannon.pax.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.databinding.ActivityWebviewBinding

/** A plain web page with a back button, a title and a menu to open the page in a browser or copy its link. */
class WebViewActivity : BaseWebViewActivity() {

    companion object {
        @JvmField
        var staticFlag = 0

        @JvmStatic
        fun start(context: Context?, url: String?, title: String?) {
            context ?: return
            val intent = Intent(context, WebViewActivity::class.java)
                .putExtra("WEB_VIEW_URL", url)
                .putExtra("WEB_TITLE", title)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun openUrl(context: Context?, url: String?, title: String?) = start(context, url, title)
    }

    private val binding by lazy { ActivityWebviewBinding.inflate(layoutInflater) }

    override val pageTitle = "网页"
    override val webView: PaxWebView
        get() = binding.mWebView
    override val customTitleView: View
        get() = binding.mTitleContainer

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
        super.initView()
        binding.mBackBtn.setOnClickListener(WebViewClickListener(this, 1))
        binding.mMoreBtn.setOnClickListener(WebViewClickListener(this, 0))
    }

    override fun setTitleText(title: String?) {
        if (!title.isNullOrBlank()) binding.mTitleTv.text = title
    }

    fun getCurrentUrl(): String? = webView.url ?: mUrl
}
