/*
 * Click handler for AIRewriteIntroductionActivity. Id 0 finishes the activity. Any other id starts
 * payment by showing a payment-method chooser, but only after a product has been selected. The
 * chooser offers two entries, each with an icon, and a SwitchLambda bound to the activity handles
 * the choice.
 */
package com.mobile.shannon.pax.write.guide;

import android.view.View;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper;

import app.dispatch.SwitchLambda;

import com.mobile.shannon.pax.util.LanguageUtils;

public final class AIRewriteIntroductionClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final AIRewriteIntroductionActivity f$0;

    public AIRewriteIntroductionClickListener(AIRewriteIntroductionActivity aIRewriteIntroductionActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = aIRewriteIntroductionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        AIRewriteIntroductionActivity aIRewriteIntroductionActivity = this.f$0;
        switch (i) {
            case 0:
                int initialValue = AIRewriteIntroductionActivity.INITIAL_VALUE;
                aIRewriteIntroductionActivity.finish();
                return;
            default:
                // selectedProduct is set by RecommendProductClickListener; when no product has
                // been chosen, the click does nothing.
                if (aIRewriteIntroductionActivity.selectedProduct != null) {
                    DiscoverTypeDialogHelper discoverTypeDialogHelper = DiscoverTypeDialogHelper.instance;
                    // Each label is passed to LanguageUtils.pick in both a Chinese and an English
                    // form.
                    String title = LanguageUtils.pick("请选择支付方式", "Please select");
                    // Labels and icons are index-aligned lists: entry 0 pairs the Alipay label
                    // with ic_zhifubao, and entry 1 pairs the Wechat label with ic_wechat. The
                    // null arguments and the trailing 80 are passed unchanged to
                    // createTypeDialog$default.
                    DiscoverTypeDialogHelper.createTypeDialog$default(discoverTypeDialogHelper, aIRewriteIntroductionActivity, kotlin.collections.CollectionsKt.arrayListOf(new String[]{LanguageUtils.pick("支付宝支付", "Alipay"), LanguageUtils.pick("微信支付", "Wechat")}), kotlin.collections.CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.ic_zhifubao), Integer.valueOf(R.drawable.ic_wechat)}), title, null, null, new SwitchLambda(29, aIRewriteIntroductionActivity), 80);
                    return;
                }
                return;
        }
    }
}
