package com.mobile.shannon.pax.web

import android.view.View
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.databinding.ActivityWebCommonBinding
import com.mobile.shannon.pax.user.membership.ViewClickDispatcher

/** The app's own H5 pages (shop, gift packages, banners): back button, page title and the JS bridge. */
open class PaxBizWebViewActivity : BaseWebViewActivity() {

    private val binding by lazy { ActivityWebCommonBinding.inflate(layoutInflater) }

    override val pageTitle = "H5页"
    override val webView: PaxWebView
        get() = binding.webView
    override val customTitleView: View
        get() = binding.titleContainer

    override fun getViewBinding(): ViewBinding = binding

    override fun initView() {
        super.initView()
        binding.backButton.setOnClickListener(ViewClickDispatcher(8, this))
        if (intent.getBooleanExtra("hide_share", false)) binding.moreButton.visibility = View.GONE
    }

    override fun setTitleText(title: String?) {
        if (!title.isNullOrBlank()) binding.titleText.text = title
    }
}
