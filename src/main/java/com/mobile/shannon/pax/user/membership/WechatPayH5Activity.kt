/*
 * A web-view payment screen for WeChat H5 pay, built on BasePaymentWebViewActivity. It supplies
 * the layout, the web view, the title area and the PayInfo read from the "PAY_INFO" intent extra.
 * Its EventBus handler takes WechatBillPayStatus events for the matching order, shows a toast and
 * closes the screen. Every finish posts a RequestUserInfoRefreshEvent.
 */
package com.mobile.shannon.pax.user.membership

import android.view.View

import androidx.viewbinding.ViewBinding

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityWebCommonBinding
import com.mobile.shannon.pax.entity.event.RequestUserInfoRefreshEvent
import com.mobile.shannon.pax.entity.pay.WechatBillPayStatus
import com.mobile.shannon.pax.entity.sys.PayInfo
import com.mobile.shannon.pax.web.BasePaymentWebViewActivity
import com.mobile.shannon.pax.web.PaxWebView

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
class WechatPayH5Activity: BasePaymentWebViewActivity() {

    /**
     * The binding is inflated on first access, and webView, customTitleView and getViewBinding all
     * share this one instance.
     */
    private val binding = lazy {
        ActivityWebCommonBinding.inflate(layoutInflater)
    }

    /**
     * A missing extra, or one of another type, gives null instead of throwing.
     */
    private val payInfoHolder = lazy<PayInfo?> {
        intent.getSerializableExtra("PAY_INFO") as? PayInfo
    }

    override fun getPageName(): String = "微信支付页"

    override val webView: PaxWebView?
        get() = binding.value.webView

    override val customTitleView: View?
        get() = binding.value.titleContainer

    override fun getViewBinding(): ViewBinding = binding.value

    override fun getPayInfo(): PayInfo? = payInfoHolder.value

    override fun initWebView() {
        // finish only schedules the close, so super.initWebView and the back-button setup below
        // still run when PayInfo is null.
        if (payInfoHolder.value == null) {
            PrefUtils.showToast("支付数据错误，请重试")
            finish()
        }
        super.initWebView()
        binding.value.backButton.setOnClickListener {
            finish()
        }
    }

    override fun finish() {
        // This is posted before super.finish on every close path: the back button, a payment
        // result, or missing pay data.
        EventBus.getDefault().post(RequestUserInfoRefreshEvent())
        super.finish()
    }

    override fun setTitleText(title: String?) {
        // A null or blank title keeps the text already shown.
        if (!title.isNullOrBlank()) {
            binding.value.titleText.text = title
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWechatBillPayStatus(event: WechatBillPayStatus) {
        // Events for other orders are ignored. For a matching order, "unpaid" shows failure,
        // "finished" and "paid" both show success, "canceled" shows the cancel message, and any
        // other status shows nothing. In every matching case the screen then closes.
        if (event.orderNo == payInfoHolder.value?.orderNo) {
            when (event.status) {
                "unpaid" -> PrefUtils.showToast(getString(R.string.pay_failed))
                "finished",
                "paid" -> PrefUtils.showToast(getString(R.string.pay_success))
                "canceled" -> PrefUtils.showToast(getString(R.string.pay_canceled))
                else -> {}
            }
            finish()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
