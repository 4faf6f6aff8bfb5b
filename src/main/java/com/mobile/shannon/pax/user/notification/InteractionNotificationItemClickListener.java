/*
 * Forwards a click on an InteractionNotificationListAdapter row to one of the adapter's two
 * optional callbacks, passing the row's layout position.
 */
package com.mobile.shannon.pax.user.notification;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public final class InteractionNotificationItemClickListener implements View.OnClickListener {
    // Selects which adapter callback this listener runs.
    public final int id;
    public final InteractionNotificationListAdapter adapter;
    public final BaseViewHolder holder;

    /**
     * Code 0 selects the delete callback; any other code selects the profile callback.
     */
    public InteractionNotificationItemClickListener(InteractionNotificationListAdapter interactionNotificationListAdapter, BaseViewHolder baseViewHolder, int i) {
        this.id = i;
        this.adapter = interactionNotificationListAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // The callback is read from the adapter at click time, not when the listener is
                // built, so one set later still takes effect. If none is set, the click does
                // nothing.
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> deleteClickListener = this.adapter.deleteClickListener;
                if (deleteClickListener != null) {
                    // getLayoutPosition is read at click time, so it gives the holder's place in
                    // the latest layout rather than where it was first bound.
                    deleteClickListener.invoke(this.holder.getLayoutPosition());
                }
                return;
            }
            default: {
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> profileClickListener = this.adapter.profileClickListener;
                if (profileClickListener != null) {
                    profileClickListener.invoke(this.holder.getLayoutPosition());
                }
                return;
            }
        }
    }
}
