/*
 * Receives results for AIRewriteIntroductionActivity as one-argument callbacks, with $r8$classId
 * choosing the branch. Id 0 takes the list of recommended products and fills the two product
 * slots. Id 1 takes an order response and hands its WeChat code URL to
 * PaxApplication.launchAction, with AIRewriteIntroductionCallback id 4 as the success step. Any
 * other id takes an order response and opens WechatPayH5Activity with a PayInfo built from it.
 * Both order branches dismiss the loading dialog first.
 */
package com.mobile.shannon.pax.write.guide;

import android.util.Log;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.PaxApplication;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityAiRewriteIntroductionBinding;
import com.mobile.shannon.pax.entity.pitayaservice.AddShopOrderResponse;
import com.mobile.shannon.pax.entity.pitayaservice.RecommendProduct;
import com.mobile.shannon.pax.entity.sys.PayInfo;
import com.mobile.shannon.pax.share.ShareLambdaSupplier;
import com.mobile.shannon.pax.user.membership.WechatPayH5Activity;
import com.mobile.shannon.pax.util.dialog.CommonDialogs;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;


import kotlin.jvm.functions.Function1;

import viewutil.ViewUtils;

public final class AIRewriteIntroductionResultHandler implements Function1 {
    public final int $r8$classId;
    public final AIRewriteIntroductionActivity f$0;

    public AIRewriteIntroductionResultHandler(AIRewriteIntroductionActivity aIRewriteIntroductionActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = aIRewriteIntroductionActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        AIRewriteIntroductionActivity this$0 = this.f$0;
        switch (i) {
            case 0:
                List recommendProducts = (List) obj;
                try {
                    // Each slot is filled in its own try block. For a one-item list, get(1)
                    // throws, only the second catch runs, and only mProductLayout1 is hidden; an
                    // empty list hides both slots.
                    RecommendProduct recommendProduct = (RecommendProduct) recommendProducts.get(0);
                    int initialValue = AIRewriteIntroductionActivity.INITIAL_VALUE;
                    ActivityAiRewriteIntroductionBinding binding = this$0.getBinding();
                    binding.mProductNameTv0.setText(recommendProduct.getName());
                    ActivityAiRewriteIntroductionBinding binding2 = this$0.getBinding();
                    binding2.mProductPriceTv0.setText(String.valueOf(recommendProduct.getCurrent_price()));
                    // The listener captures this product and slot index 0, so a tap records it as
                    // the activity's selectedProduct.
                    this$0.getBinding().mProductLayout0.setOnClickListener(new RecommendProductClickListener(this$0, recommendProduct, 0));
                } catch (Throwable th) {
                    Log.e("pitaya", "getRecommendProducts 0 error");
                    int initialValue2 = AIRewriteIntroductionActivity.INITIAL_VALUE;
                    // Any throwable, including one from a null list or a null product, hides slot
                    // 0 instead of leaving it with empty text.
                    ViewUtils.setGone(this$0.getBinding().mProductLayout0, true);
                }
                try {
                    RecommendProduct recommendProduct2 = (RecommendProduct) recommendProducts.get(1);
                    ActivityAiRewriteIntroductionBinding binding3 = this$0.getBinding();
                    binding3.mProductNameTv1.setText(recommendProduct2.getName());
                    ActivityAiRewriteIntroductionBinding binding4 = this$0.getBinding();
                    binding4.mProductPriceTv1.setText(String.valueOf(recommendProduct2.getCurrent_price()));
                    // Same wiring as slot 0, but with index 1, so a tap on this slot highlights
                    // mProductLayout1.
                    this$0.getBinding().mProductLayout1.setOnClickListener(new RecommendProductClickListener(this$0, recommendProduct2, 1));
                } catch (Throwable th2) {
                    Log.e("pitaya", "getRecommendProducts 1 error");
                    int initialValue3 = AIRewriteIntroductionActivity.INITIAL_VALUE;
                    ViewUtils.setGone(this$0.getBinding().mProductLayout1, true);
                }
                return unit;
            case 1:
                AddShopOrderResponse addShopOrderResponse = (AddShopOrderResponse) obj;
                HashMap dialogMap = CommonDialogs.dialogMap;
                // The loading dialog is closed before the launch attempt, so it does not stay open
                // whether the launch succeeds or throws.
                CommonDialogs.dismissLoading();
                try {
                    PaxApplication paxApplication = PaxApplication.instance;
                    // A null WeChat payload, or any exception thrown by launchAction, is caught
                    // below and shown as a toast.
                    PaxApplication.instance.launchAction(this$0, addShopOrderResponse.getWechatPay().getCode_url(), new ShareLambdaSupplier(27), new ShareLambdaSupplier(28), new AIRewriteIntroductionCallback(this$0, 4));
                } catch (Throwable th3) {
                    PrefUtils.showToast(this$0.getString(R.string.alipay_app_not_found_pay_hint));
                }
                return unit;
            default:
                // This branch expects an order response whose result and WeChat parts are both
                // present.
                AddShopOrderResponse it = (AddShopOrderResponse) obj;
                HashMap dialogMap2 = CommonDialogs.dialogMap;
                CommonDialogs.dismissLoading();
                int initialValue4 = WechatPayH5Activity.INITIAL_VALUE;
                // The PayInfo is stored in the activity's payInfo field and also sent as the
                // PAY_INFO extra. In order, it holds the result's price, the WeChat mweb URL, the
                // result's product name, the fixed string "production" and the WeChat order
                // number.
                this$0.startActivity(new android.content.Intent(this$0, com.mobile.shannon.pax.user.membership.WechatPayH5Activity.class).putExtra("PAY_INFO", this$0.payInfo = new PayInfo(it.getResult().getPrice(), it.getWechatPay().getMweb_url(), it.getResult().getProduct_name(), "production", it.getWechatPay().getOrder_no())));
                return unit;
        }
    }
}
