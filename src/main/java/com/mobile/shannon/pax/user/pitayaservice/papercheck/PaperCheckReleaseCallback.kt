/*
 * Turns untyped results from the paper-check repository and payment calls into updates on
 * PaperCheckReleaseActivity, picking a handler by the type code fixed at construction. Each branch
 * casts the value to its expected type, so a mismatch throws ClassCastException. Type 0 starts a
 * batch upload, and that upload's result comes back through a new instance of type 1. The other
 * handlers render product bundles, start payment, open the H5 pay page or move on to results.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.pay.PaxPayInfo
import com.mobile.shannon.pax.entity.pitayaservice.AddShopOrderResponse
import com.mobile.shannon.pax.entity.pitayaservice.RecommendProduct
import com.mobile.shannon.pax.entity.pitayaservice.SubmitDuplicateCheckingResponse
import com.mobile.shannon.pax.entity.pitayaservice.UploadDocumentWithResourceCheckResponse
import com.mobile.shannon.pax.entity.sys.PayInfo
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import kotlinx.coroutines.launch
import com.mobile.shannon.pax.PaxApplication
class PaperCheckReleaseCallback(
    @JvmField val activity: PaperCheckReleaseActivity,
    @JvmField val type: Int
) : Function1<Any?, Any?> {

    /**
     * The private overloads are picked at compile time from each cast's static type, and all of
     * them return Unit, so invoke returns Unit whenever the cast succeeds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (type) {
        0 -> invoke((value as Long).toLong())
        1 -> invoke(value as BasicResponse)
        // The list cast is unchecked, so a wrong element type surfaces only when the loop reads a
        // product.
        2 -> invoke(value as List<RecommendProduct>)
        3 -> invoke(value as PaxPayInfo)
        4 -> invokeWechatPay(value as AddShopOrderResponse)
        5 -> invokeWechatH5Pay(value as AddShopOrderResponse)
        6 -> invoke(value as SubmitDuplicateCheckingResponse)
        // Type 7 and every unlisted code share the upload-result handler.
        7 -> invoke(value as UploadDocumentWithResourceCheckResponse)
        else -> invoke(value as UploadDocumentWithResourceCheckResponse)
    }

    private fun invoke(uploadResponse: UploadDocumentWithResourceCheckResponse) {
        DialogHelper.dismissLoading()
        activity.handleUploadResponse(uploadResponse)
    }

    /**
     * Shows the success toast, opens the results page and finishes this activity, so Back does not
     * return to the release form.
     */
    private fun invoke(submitResponse: SubmitDuplicateCheckingResponse) {
        DialogHelper.dismissLoading()
        PrefUtils.showToast(activity.getString(R.string.submit_success))
        activity.startActivity(Intent(activity, PaperCheckResultsActivity::class.java))
        activity.finish()
    }

    /**
     * The pay info is kept on the activity before the H5 pay page opens with it.
     */
    private fun invokeWechatH5Pay(wechatPayInfo: AddShopOrderResponse) {
        DialogHelper.dismissLoading()
        // The fourth field is always the fixed string production; price and product name come from
        // result, and the URL and order number come from wechatPay.
        val payInfo = PayInfo(
            wechatPayInfo.result.price,
            wechatPayInfo.wechatPay.mweb_url,
            wechatPayInfo.result.product_name,
            "production",
            wechatPayInfo.wechatPay.order_no
        )
        activity.payInfo = payInfo
        activity.startActivity(android.content.Intent(activity, com.mobile.shannon.pax.user.membership.WechatPayH5Activity::class.java).putExtra("PAY_INFO", payInfo))
    }

    /**
     * Type 4 starts payment with the WeChat code_url and action type 9, unlike type 3, which uses
     * action type 4.
     */
    private fun invokeWechatPay(wechatPayInfo: AddShopOrderResponse) {
        try {
            PaxApplication.instance.startPay(
                activity,
                wechatPayInfo.wechatPay.code_url,
                ShareLambdaSupplier(17),
                ShareLambdaSupplier(18),
                PaperCheckReleaseActions(activity, 9)
            )
        } catch (e: Throwable) {
            // Any Throwable from starting payment, whatever its cause, leads to this same hint
            // toast.
            PrefUtils.showToast(activity.getString(R.string.alipay_app_not_found_pay_hint))
        }
    }

    /**
     * Type 3 starts payment with the PaxPayInfo code_url; failures are handled as in the WeChat
     * path.
     */
    private fun invoke(paxPayInfo: PaxPayInfo) {
        try {
            PaxApplication.instance.startPay(
                activity,
                paxPayInfo.code_url,
                ShareLambdaSupplier(15),
                ShareLambdaSupplier(16),
                PaperCheckReleaseActions(activity, 4)
            )
        } catch (e: Throwable) {
            PrefUtils.showToast(activity.getString(R.string.alipay_app_not_found_pay_hint))
        }
    }

    /**
     * Appends one inflated bundle card per product to mCheckBundleContainer without clearing
     * earlier cards; an empty list changes nothing, and loading is not dismissed here.
     */
    private fun invoke(products: List<RecommendProduct>) {
        val container = activity.binding.mCheckBundleContainer
        for (product in products) {
            val view = View.inflate(activity, R.layout.layout_paper_check_bundle, null)
            // The product rides on the button as its tag and is also handed to the click listener
            // built with type 19.
            view.findViewById<View>(R.id.mCheckBundlePurchaseBtn0).tag = product
            view.findViewById<TextView>(R.id.mCheckBundleTitle0).text = product.name
            view.findViewById<TextView>(R.id.mCheckBundleDesc0).text = product.description
            view.findViewById<TextView>(R.id.mCheckBundleCurrentPriceTv0).text = "${product.current_price}${activity.getString(R.string.yuan)}"
            // Assigning flags replaces all paint flags, leaving only strike-through and
            // anti-aliasing on the original price.
            view.findViewById<TextView>(R.id.mCheckBundleOriginalPriceTv0).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            view.findViewById<TextView>(R.id.mCheckBundleOriginalPriceTv0).text = "${product.original_price}${activity.getString(R.string.yuan)}"
            view.findViewById<TextView>(R.id.mCheckBundlePurchaseBtn0).setOnClickListener(ActionClickListener(19, activity, product))
            if (BottomSheetHelper.isPhoneMode()) {
                // Padding is a fraction of ScreenUtils.getAppScreenWidth(); for 1200 that gives 200 for the outer layout,
                // 92 for the left part and 80 for the right.
                val phoneMode1 = (ScreenUtils.getAppScreenWidth() / 6f).toInt()
                val phoneMode2 = (ScreenUtils.getAppScreenWidth() / 13f).toInt()
                val phoneMode3 = (ScreenUtils.getAppScreenWidth() / 15f).toInt()
                activity.binding.mCheckBundleContainer.setPadding(phoneMode1, 0, phoneMode1, 0)
                view.findViewById<View>(R.id.mCheckBundleLeftLayout0).setPadding(phoneMode2, 0, phoneMode2, 0)
                view.findViewById<View>(R.id.mCheckBundleRightLayout0).setPadding(phoneMode3, 0, phoneMode3, 0)
            } else if (BottomSheetHelper.isTabletMode()) {
                // Tablet mode narrows the outer padding to a twelfth: width 1200 gives 100, while
                // the inner values stay 92 and 80.
                val phoneMode1 = (ScreenUtils.getAppScreenWidth() / 12f).toInt()
                val phoneMode2 = (ScreenUtils.getAppScreenWidth() / 13f).toInt()
                val phoneMode3 = (ScreenUtils.getAppScreenWidth() / 15f).toInt()
                activity.binding.mCheckBundleContainer.setPadding(phoneMode1, 0, phoneMode1, 0)
                view.findViewById<View>(R.id.mCheckBundleLeftLayout0).setPadding(phoneMode2, 0, phoneMode2, 0)
                view.findViewById<View>(R.id.mCheckBundleRightLayout0).setPadding(phoneMode3, 0, phoneMode3, 0)
            } else {
                // Outside phone and tablet modes the container keeps whatever padding it had; only
                // the card's inner layouts are padded.
                val phoneMode2 = (ScreenUtils.getAppScreenWidth() / 13f).toInt()
                val phoneMode3 = (ScreenUtils.getAppScreenWidth() / 15f).toInt()
                view.findViewById<View>(R.id.mCheckBundleLeftLayout0).setPadding(phoneMode2, 0, phoneMode2, 0)
                view.findViewById<View>(R.id.mCheckBundleRightLayout0).setPadding(phoneMode3, 0, phoneMode3, 0)
            }
            container.addView(view)
        }
    }

    /**
     * The response content is not read; the list refresh is skipped when productAdapter is null.
     */
    private fun invoke(batchResponse: BasicResponse) {
        DialogHelper.dismissLoading()
        activity.productAdapter?.notifyDataSetChanged()
    }

    /**
     * Ids of zero or less are ignored with no loading shown. A positive id becomes a one-element
     * list, and the batch upload runs in the activity's coroutine scope; its type 1 callback later
     * dismisses the loading dialog.
     */
    private fun invoke(docId: Long) {
        if (docId > 0L) {
            val paxIds = arrayListOf(docId)
            DialogHelper.showLoading(activity)
            activity.launch {
                PaperCheckBatchCoroutine(paxIds, activity)
            }
        }
    }
}
