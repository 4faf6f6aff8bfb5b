/*
 * Shows a half-translucent page that introduces AI rewriting: a paged preview of three examples,
 * the recommended "rewrite_vvip" products, and a buy button. Loading results, clicks and dialog
 * actions go to AIRewriteIntroductionResultHandler, ClickListener and Callback, each built with
 * this activity and an integer mode. onProductSelected enables buying and shows the price. A
 * WeChat payment status event acts only when its orderNo matches the stored payInfo, so payInfo
 * must be set before that event arrives.
 */
package com.mobile.shannon.pax.write.guide

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckRepository
import com.mobile.shannon.pax.databinding.ActivityAiRewriteIntroductionBinding
import com.mobile.shannon.pax.entity.event.RequestUserInfoRefreshEvent
import com.mobile.shannon.pax.entity.pay.WechatBillPayStatus
import com.mobile.shannon.pax.entity.pitayaservice.RecommendProduct
import com.mobile.shannon.pax.entity.sys.PayInfo
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AIRewriteIntroductionActivity : PaxBaseActivity() {

    override fun getPageName(): String = "AI改写介绍页"

    val binding by lazy {
        ActivityAiRewriteIntroductionBinding.inflate(layoutInflater)
    }

    /** The product tile chosen last; the Java click listeners set it by this name. */
    @JvmField
    var selectedProduct: RecommendProduct? = null

    /**
     * An alias for selectedProduct, so reads and writes through either name share one field.
     */
    var recommendProduct: RecommendProduct? get() = selectedProduct; set(value) { selectedProduct = value }
    /**
     * The order being paid, matched against incoming payment status events.
     */
    @JvmField
    var payInfo: PayInfo? = null

    override fun finish() {
        super.finish()
        // Called after super.finish so the exit uses a fade instead of the default transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun getThemeResId(): Int {
        return if (PaxDeviceHelper.isDarkTheme()) {
            R.style.HalfTranslucentActivityThemeDark
        } else {
            R.style.HalfTranslucentActivityThemeLight
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWechatBillPayStatus(event: WechatBillPayStatus) {
        // Events with no pending order, or for another order, are ignored.
        val info = payInfo ?: return
        if (info.orderNo != event.orderNo) {
            return
        }

        // Statuses not listed below fall through with no action.
        when (event.status) {
            "finished", "paid" -> {
                // Asks subscribers to reload the user info once payment is done.
                EventBus.getDefault().post(RequestUserInfoRefreshEvent())
                // The two trailing lambdas run the callback with mode INITIAL_VALUE and mode 1;
                // which dialog action triggers each is up to DialogHelper.
                DialogHelper.showSuccessDialog(
                    this,
                    false,
                    getString(R.string.pay_success),
                    StringBuilder().apply {
                        append(getString(R.string.you_buy_success_prefix))
                        append(recommendProduct?.name)
                    }.toString(),
                    getString(R.string.got_it),
                    null,
                    { AIRewriteIntroductionCallback(this, INITIAL_VALUE).invoke() },
                    { AIRewriteIntroductionCallback(this, 1).invoke() }
                )
            }
            "user_paid" -> {
                // Paid on the user's side, but the order is not confirmed yet
                DialogHelper.showSuccessDialog(
                    this,
                    true,
                    getString(R.string.payment_to_be_confirmed),
                    getString(R.string.order_not_confirm_hint),
                    getString(R.string.got_it),
                    R.drawable.ic_warn_yellow,
                    {},
                    {}
                )
            }
            "user_canceled", "canceled", "unpaid" -> {
                // Do nothing
            }
        }
    }

    override fun getViewBinding() = binding

    override fun initView() {
        // The products recommended for "rewrite_vvip" fill the page; the result
        // goes to the handler with mode INITIAL_VALUE.
        launch {
            PaperCheckRepository.getRecommendProducts(
                productType = "rewrite_vvip",
                callback = AIRewriteIntroductionResultHandler(this@AIRewriteIntroductionActivity, INITIAL_VALUE)
            )
        }
    }

    override fun initData() {
        binding.mCloseBtn.setOnClickListener(AIRewriteIntroductionClickListener(this, INITIAL_VALUE))
        binding.mReleaseBtn.apply {
            // Stays disabled until refreshPrice runs for a chosen product.
            isEnabled = false
            setOnClickListener(AIRewriteIntroductionClickListener(this@AIRewriteIntroductionActivity, 1))
        }
        binding.mViewPager.apply {
            // A limit of 3 keeps all three example pages alive.
            offscreenPageLimit = 3
            (getChildAt(0) as RecyclerView).run {
                setPadding(SizeUtils.dp2px(26f), 0, SizeUtils.dp2px(26f), 0)
                clipToPadding = false
                this@apply.adapter = AIRewriteIntroductionAdapter(this@AIRewriteIntroductionActivity)
            }
        }
    }

    companion object {
        /**
         * Mode code passed to the handler, listener and callback, alongside the literal modes 1
         * and 3.
         */
        const val INITIAL_VALUE = 0

        /** A product tile was chosen: show its price and enable buying. */
        @JvmStatic
        fun onProductSelected(activity: AIRewriteIntroductionActivity) = refreshPrice(activity)

        @JvmStatic
        fun refreshPrice(activity: AIRewriteIntroductionActivity) {
            activity.binding.mReleaseBtn.isEnabled = true
            // Prefixes the price with a yuan sign, e.g. a current_price of 9.9 shows as ¥9.9.
            activity.binding.mRealPriceTv.text = "¥${activity.recommendProduct?.current_price}"
        }
    }
}
