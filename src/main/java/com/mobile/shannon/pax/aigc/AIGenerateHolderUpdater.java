/*
 * One-argument row-holder callback: variants 0 and 1 ignore the argument and hide mProgressBar,
 * while any other variant shows an Integer count in mPitayaPowerTv.
 */
package com.mobile.shannon.pax.aigc;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.R;

public final class AIGenerateHolderUpdater implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int variant;
    public final BaseViewHolder holder;

    public AIGenerateHolderUpdater(BaseViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final kotlin.Unit invoke(Object o) {
        switch (this.variant) {
            case 0:
                viewutil.ViewUtils.setGone(this.holder.getView(R.id.mProgressBar), true);
                return kotlin.Unit.INSTANCE;
            case 1:
                viewutil.ViewUtils.setGone(this.holder.getView(R.id.mProgressBar), true);
                return kotlin.Unit.INSTANCE;
            default:
                // The argument must be a non-null Integer; for example, 12 is written as the text
                // "12".
                int count = (Integer) o;
                this.holder.setText(R.id.mPitayaPowerTv, String.valueOf(count));
                return kotlin.Unit.INSTANCE;
        }
    }
}
