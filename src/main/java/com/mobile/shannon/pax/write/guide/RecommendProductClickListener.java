/*
 * Handles taps on the two recommended-product slots of AIRewriteIntroductionActivity. Each
 * listener carries the product it was created with and a slot index. A tap stores that product as
 * the activity's selectedProduct, gives the tapped slot the pink-stroke background and the other
 * slot the gray-stroke one, and then calls onProductSelected. AIRewriteIntroductionResultHandler
 * creates index 0 for mProductLayout0 and index 1 for mProductLayout1.
 */
package com.mobile.shannon.pax.write.guide;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.pitayaservice.RecommendProduct;

public final class RecommendProductClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final AIRewriteIntroductionActivity f$0;
    public final RecommendProduct f$1;

    public RecommendProductClickListener(AIRewriteIntroductionActivity aIRewriteIntroductionActivity, RecommendProduct recommendProduct, int i) {
        this.$r8$classId = i;
        this.f$0 = aIRewriteIntroductionActivity;
        this.f$1 = recommendProduct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        RecommendProduct recommendProduct = this.f$1;
        AIRewriteIntroductionActivity aIRewriteIntroductionActivity = this.f$0;
        switch (i) {
            case 0:
                // selectedProduct is what the pay button in AIRewriteIntroductionClickListener
                // checks. It is set first, so it is already current when onProductSelected runs.
                aIRewriteIntroductionActivity.selectedProduct = recommendProduct;
                // Both backgrounds are set on every tap, so tapping slot 0 after slot 1 moves the
                // highlight instead of leaving two pink slots.
                aIRewriteIntroductionActivity.getBinding().mProductLayout0.setBackground(ContextCompat.getDrawable(aIRewriteIntroductionActivity, R.drawable.shape_pink_stroke_round_corner));
                aIRewriteIntroductionActivity.getBinding().mProductLayout1.setBackground(ContextCompat.getDrawable(aIRewriteIntroductionActivity, R.drawable.shape_gray_stroke_round_corner));
                AIRewriteIntroductionActivity.onProductSelected(aIRewriteIntroductionActivity);
                return;
            // Mirror of id 0 for slot 1, with the pink and gray drawables swapped between the two
            // layouts.
            default:
                aIRewriteIntroductionActivity.selectedProduct = recommendProduct;
                aIRewriteIntroductionActivity.getBinding().mProductLayout1.setBackground(ContextCompat.getDrawable(aIRewriteIntroductionActivity, R.drawable.shape_pink_stroke_round_corner));
                aIRewriteIntroductionActivity.getBinding().mProductLayout0.setBackground(ContextCompat.getDrawable(aIRewriteIntroductionActivity, R.drawable.shape_gray_stroke_round_corner));
                AIRewriteIntroductionActivity.onProductSelected(aIRewriteIntroductionActivity);
                return;
        }
    }
}
