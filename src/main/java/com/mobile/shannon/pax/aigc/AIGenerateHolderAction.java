/*
 * No-argument action on a list row holder, chosen by variant. Variants 0 and 1 hide mProgressBar.
 * Variant 2 hides both mProgressBar0 and mProgressBar1. Any other variant programmatically clicks
 * mRootContainer.
 */
package com.mobile.shannon.pax.aigc;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.R;

public final class AIGenerateHolderAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int variant;
    public final BaseViewHolder holder;

    public AIGenerateHolderAction(BaseViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.variant) {
            case 0:
                viewutil.ViewUtils.setGone(this.holder.getView(R.id.mProgressBar), true);
                return kotlin.Unit.INSTANCE;
            case 1:
                viewutil.ViewUtils.setGone(this.holder.getView(R.id.mProgressBar), true);
                return kotlin.Unit.INSTANCE;
            case 2:
                BaseViewHolder baseViewHolder = this.holder;
                viewutil.ViewUtils.setGone(baseViewHolder.getView(R.id.mProgressBar0), true);
                viewutil.ViewUtils.setGone(baseViewHolder.getView(R.id.mProgressBar1), true);
                return kotlin.Unit.INSTANCE;
            // performClick runs the container's own click listener, just as a tap would; the view
            // must be a ViewGroup or the cast throws.
            default:
                ((ViewGroup) this.holder.getView(R.id.mRootContainer)).performClick();
                return kotlin.Unit.INSTANCE;
        }
    }
}
