/*
 * Forwards a click on a SystemNotificationListAdapter row to one of the adapter's optional
 * callbacks, with the holder's layout position. Code 0 picks the delete callback; any other code
 * picks the item click callback.
 */
package com.mobile.shannon.pax.user.notification;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public final class SystemNotificationItemClickListener implements View.OnClickListener {
    // Selects which adapter callback this listener runs.
    public final int id;
    public final SystemNotificationListAdapter adapter;
    public final BaseViewHolder holder;

    public SystemNotificationItemClickListener(SystemNotificationListAdapter systemNotificationListAdapter, BaseViewHolder baseViewHolder, int i) {
        this.id = i;
        this.adapter = systemNotificationListAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // The callback is fetched at click time; when it is null the click does nothing.
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> deleteListener = this.adapter.deleteListener;
                if (deleteListener != null) {
                    // The position is read at click time, so it matches the row's place in the
                    // latest layout, not the place it was first bound at.
                    deleteListener.invoke(this.holder.getLayoutPosition());
                }
                return;
            }
            default: {
                kotlin.jvm.functions.Function1<Integer, kotlin.Unit> itemClickListener = this.adapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.invoke(this.holder.getLayoutPosition());
                }
                return;
            }
        }
    }
}
