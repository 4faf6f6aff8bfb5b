package com.mobile.shannon.pax.aigc;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.R$id;

/**
 * No-argument actions on one list row, chosen by variant.
 */
public final class AIGenerateHolderAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final BaseViewHolder holder;

    public AIGenerateHolderAction(BaseViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                androidx.constraintlayout.core.dsl.a_2.s(this.holder, R$id.mProgressBar, "getView(...)", true);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.constraintlayout.core.dsl.a_2.s(this.holder, R$id.mProgressBar, "getView(...)", true);
                return kotlin.Unit.INSTANCE;
            case 2:
                BaseViewHolder baseViewHolder = this.holder;
                // Rows of this kind have two progress bars and both must change together.
                androidx.constraintlayout.core.dsl.a_2.s(baseViewHolder, R$id.mProgressBar0, "getView(...)", true);
                androidx.constraintlayout.core.dsl.a_2.s(baseViewHolder, R$id.mProgressBar1, "getView(...)", true);
                return kotlin.Unit.INSTANCE;
            default:
                ((ViewGroup) this.holder.getView(R$id.mRootContainer)).performClick();
                return kotlin.Unit.INSTANCE;
        }
    }
}
