/*
 * Runs one of two InteractionNotificationListAdapter profile actions for one notification when a
 * view is clicked. The constructor called decides which: the two take the same arguments and
 * differ only in order, which sets the code.
 */
package com.mobile.shannon.pax.user.notification;

import android.view.View;

import com.mobile.shannon.pax.entity.notification.SystemNotification;

public final class InteractionNotificationActionListener implements View.OnClickListener {
    // Selects which adapter action this listener runs.
    public final int id;
    public final SystemNotification notification;
    public final InteractionNotificationListAdapter adapter;

    /**
     * Notification-first order sets code 0, so a click calls openProfileIfValid.
     */
    public InteractionNotificationActionListener(SystemNotification systemNotification, InteractionNotificationListAdapter interactionNotificationListAdapter) {
        this.id = 0;
        this.notification = systemNotification;
        this.adapter = interactionNotificationListAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                InteractionNotificationListAdapter.openProfileIfValid(this.notification, this.adapter);
                return;
            default:
                InteractionNotificationListAdapter.openProfile(this.notification, this.adapter);
                return;
        }
    }

    /**
     * Adapter-first order sets code 1, which reaches the default branch and calls openProfile.
     */
    public InteractionNotificationActionListener(InteractionNotificationListAdapter interactionNotificationListAdapter, SystemNotification systemNotification) {
        this.id = 1;
        this.adapter = interactionNotificationListAdapter;
        this.notification = systemNotification;
    }
}
