/*
 * Click listener for one row of the work tag adapter. Ordinal 0 forwards the row position to the
 * adapter's tag listener, and any other ordinal forwards it to the item click handler. When the
 * selected callback is null, the click is ignored.
 */
package com.mobile.shannon.pax.mywork;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mobile.shannon.pax.chat.deepseek.ChatLambda;

public final class WorkTagClickListener implements View.OnClickListener {
    public final int $processing;
    public final WorkTagManageAdapter adapter;
    public final BaseViewHolder holder;

    public WorkTagClickListener(WorkTagManageAdapter adapter, BaseViewHolder holder, int ordinal) {
        this.$processing = ordinal;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$processing) {
            case 0: {
                // The callback is fetched at click time, so a listener set on the adapter after
                // binding still takes effect.
                ChatLambda clickCallback = adapter.getTagListener();
                if (clickCallback != null) {
                    // The position is read when the click happens, so it follows later moves of
                    // the row; RecyclerView reports NO_POSITION (-1) for a holder no longer bound.
                    clickCallback.invoke(holder.getAdapterPosition());
                }
                return;
            }
            default: {
                // Same null check and position lookup as the tag listener branch, but sent to the
                // item click handler.
                WorkTagListener actionCallback = adapter.getItemClickHandler();
                if (actionCallback != null) {
                    actionCallback.invoke(holder.getAdapterPosition());
                }
                return;
            }
        }
    }
}
