/*
 * Groups the no-argument callbacks used by AIRewriteIntroductionActivity, with $r8$classId
 * choosing what invoke does. Ids 0, 1, 5 and 6 post ShowAIRewriteGuideEvent on the default
 * EventBus and then finish the activity. Id 2 inflates the activity layout and builds its view
 * binding. Id 3 and the default case close the loading dialog and show an order-failure toast. Id
 * 4 handles a successful payment by posting a user-info refresh and showing a success dialog whose
 * two callbacks are ids 5 and 6.
 */
package com.mobile.shannon.pax.write.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;


import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityAiRewriteIntroductionBinding;
import com.mobile.shannon.pax.entity.event.RequestUserInfoRefreshEvent;
import com.mobile.shannon.pax.entity.event.ShowAIRewriteGuideEvent;
import com.mobile.shannon.pax.entity.pitayaservice.RecommendProduct;
import com.mobile.shannon.pax.util.dialog.CommonDialogs;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.Unit;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;

public final class AIRewriteIntroductionCallback implements Function0 {
    public final int $r8$classId;
    public final AIRewriteIntroductionActivity f$0;

    public AIRewriteIntroductionCallback(AIRewriteIntroductionActivity aIRewriteIntroductionActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = aIRewriteIntroductionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Ids 0 and 1 behave the same way: the guide event is posted first, and the
                // activity is finished after it.
                int initialValue = AIRewriteIntroductionActivity.INITIAL_VALUE;
                EventBus.getDefault().post(new ShowAIRewriteGuideEvent());
                this.f$0.finish();
                return unit;
            case 1:
                int initialValue2 = AIRewriteIntroductionActivity.INITIAL_VALUE;
                EventBus.getDefault().post(new ShowAIRewriteGuideEvent());
                this.f$0.finish();
                return unit;
            case 2:
                int initialValue3 = AIRewriteIntroductionActivity.INITIAL_VALUE;
                AIRewriteIntroductionActivity aIRewriteIntroductionActivity = this.f$0;
                // The layout is inflated with no parent and attach set to false; the caller
                // receives the binding together with its root view.
                View inflate = aIRewriteIntroductionActivity.getLayoutInflater().inflate(R.layout.activity_ai_rewrite_introduction, (ViewGroup) null, false);
                // missingId is updated before every lookup, and the lookups stop at the first view
                // that is absent, so the thrown message names that view.
                int missingId = R.id.mCloseBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, missingId);
                if (imageView != null) {
                    missingId = R.id.mProductLayout0;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, missingId);
                    if (linearLayoutCompat != null) {
                        missingId = R.id.mProductLayout1;
                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, missingId);
                        if (linearLayoutCompat2 != null) {
                            missingId = R.id.mProductNameTv0;
                            QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, missingId);
                            if (quickSandFontTextView != null) {
                                missingId = R.id.mProductNameTv1;
                                QuickSandFontTextView quickSandFontTextView2 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, missingId);
                                if (quickSandFontTextView2 != null) {
                                    missingId = R.id.mProductPriceTv0;
                                    QuickSandFontTextView quickSandFontTextView3 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (quickSandFontTextView3 != null) {
                                        missingId = R.id.mProductPriceTv1;
                                        QuickSandFontTextView quickSandFontTextView4 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, missingId);
                                        if (quickSandFontTextView4 != null) {
                                            missingId = R.id.mRealPriceTv;
                                            QuickSandFontTextView quickSandFontTextView5 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, missingId);
                                            if (quickSandFontTextView5 != null) {
                                                missingId = R.id.mReleaseBtn;
                                                QuickSandFontTextView quickSandFontTextView6 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, missingId);
                                                if (quickSandFontTextView6 != null) {
                                                    missingId = R.id.mTitleContainer;
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, missingId);
                                                    if (constraintLayout != null) {
                                                        missingId = R.id.mTitleTv;
                                                        QuickSandFontTextView quickSandFontTextView7 = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, missingId);
                                                        if (quickSandFontTextView7 != null) {
                                                            missingId = R.id.mViewPager;
                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, missingId);
                                                            if (viewPager2 != null) {
                                                                // Built only when all twelve looked-up views were
                                                                // found. The cast assumes the layout's root is a
                                                                // LinearLayout.
                                                                return new ActivityAiRewriteIntroductionBinding((LinearLayout) inflate, imageView, linearLayoutCompat, linearLayoutCompat2, quickSandFontTextView, quickSandFontTextView2, quickSandFontTextView3, quickSandFontTextView4, quickSandFontTextView5, quickSandFontTextView6, viewPager2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if mProductLayout1 is absent, missingId still holds
                // R.id.mProductLayout1, and its resource name ends the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            // Order-failure path: the loading dialog is dismissed first, then the get_order_failed
            // toast is shown. The default case below does the same thing.
            case 3:
                HashMap dialogMap = CommonDialogs.dialogMap;
                CommonDialogs.dismissLoading();
                PrefUtils.showToast(this.f$0.getString(R.string.get_order_failed));
                return unit;
            // Payment-success path. AIRewriteIntroductionResultHandler id 1 passes this callback
            // to launchAction as its completion step.
            case 4:
                HashMap dialogMap2 = CommonDialogs.dialogMap;
                CommonDialogs.dismissLoading();
                // The refresh event is posted before the dialog is shown, so subscribers are
                // notified no matter how the dialog is later dismissed.
                EventBus.getDefault().post(new RequestUserInfoRefreshEvent());
                AIRewriteIntroductionActivity aIRewriteIntroductionActivity2 = this.f$0;
                String string = aIRewriteIntroductionActivity2.getString(R.string.pay_success);
                String string2 = aIRewriteIntroductionActivity2.getString(R.string.you_buy_success_prefix);
                RecommendProduct selectedProduct = aIRewriteIntroductionActivity2.selectedProduct;
                // The message is the localized purchase prefix followed by the name of
                // selectedProduct, which RecommendProductClickListener sets when a product slot is
                // tapped. Ids 5 and 6 are passed as the dialog's two callbacks.
                CommonDialogs.showSuccessDialog(aIRewriteIntroductionActivity2, false, string, string2 + (selectedProduct != null ? selectedProduct.getName() : null), aIRewriteIntroductionActivity2.getString(R.string.got_it), null, new AIRewriteIntroductionCallback(aIRewriteIntroductionActivity2, 5), new AIRewriteIntroductionCallback(aIRewriteIntroductionActivity2, 6));
                return unit;
            // Ids 5 and 6 are the success dialog's callbacks and repeat ids 0 and 1. Leaving the
            // dialog by either path therefore shows the guide and ends this activity.
            case 5:
                EventBus.getDefault().post(new ShowAIRewriteGuideEvent());
                this.f$0.finish();
                return unit;
            case 6:
                EventBus.getDefault().post(new ShowAIRewriteGuideEvent());
                this.f$0.finish();
                return unit;
            // Any id not handled above lands here and behaves exactly like id 3.
            default:
                HashMap dialogMap3 = CommonDialogs.dialogMap;
                CommonDialogs.dismissLoading();
                PrefUtils.showToast(this.f$0.getString(R.string.get_order_failed));
                return unit;
        }
    }
}
