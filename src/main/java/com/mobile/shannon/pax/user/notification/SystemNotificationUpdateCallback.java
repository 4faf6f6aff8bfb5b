/*
 * Applies a server response to one row of the notification list, with the row fixed by the
 * position captured at construction. Type 0 expects a BasicResponse, flags that row as read and
 * redraws only that row. Any other type expects a NotificationResponse, removes the row, reports
 * the removal, then calls the adapter's onDataChanged. In both branches the response is only cast
 * and never read.
 */
package com.mobile.shannon.pax.user.notification;

import com.mobile.shannon.pax.entity.BasicResponse;
import com.mobile.shannon.pax.entity.sys.NotificationResponse;

import kotlin.Unit;

public final class SystemNotificationUpdateCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final SystemNotificationListAdapter adapter;
    /**
     * The index must still point at the intended row when the response arrives; get or remove
     * throw IndexOutOfBoundsException if it is past the end of the list.
     */
    public final int position;

    public SystemNotificationUpdateCallback(SystemNotificationListAdapter systemNotificationListAdapter, int position, int type) {
        this.type = type;
        this.adapter = systemNotificationListAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                BasicResponse basicResponse = (BasicResponse)obj;
                SystemNotificationListAdapter systemNotificationListAdapter = this.adapter;
                systemNotificationListAdapter.getData().get(this.position).setRead(true);
                systemNotificationListAdapter.notifyItemChanged(this.position);
                break;
            default:
                NotificationResponse notificationResponse = (NotificationResponse)obj;
                SystemNotificationListAdapter removedFromAdapter = this.adapter;
                // The row is removed from the data before notifyItemRemoved, so the RecyclerView
                // sees a list that already matches the removal.
                removedFromAdapter.getData().remove(this.position);
                removedFromAdapter.notifyItemRemoved(this.position);
                removedFromAdapter.onDataChanged();
                break;
        }
        return Unit.INSTANCE;
    }
}
