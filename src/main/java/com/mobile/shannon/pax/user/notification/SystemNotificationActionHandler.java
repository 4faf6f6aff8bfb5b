/*
 * Acts as a Kotlin one-argument callback that receives a loaded detail for a system notification.
 * In the read mark mode it takes a ReadMarkDetail, closes the loading dialog, then opens the read
 * mark screen by the notification's source id. In the comment mode it takes a CommentDetail, tags
 * it with the notification's message type, opens the comment screen, then closes the loading
 * dialog. Which constructor is called fixes the mode, and both modes return Unit.
 */
package com.mobile.shannon.pax.user.notification;

import com.mobile.shannon.pax.entity.notification.CommentDetail;
import com.mobile.shannon.pax.entity.notification.SystemNotification;
import com.mobile.shannon.pax.entity.read.ReadMarkDetail;
import com.mobile.shannon.pax.read.comment.CommentDetailActivity;
import com.mobile.shannon.pax.read.readmark.ReadMarkDetailActivity;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import comment.CommentNavigator;
import app.navigation.AppNavigator;

import java.util.HashMap;

public final class SystemNotificationActionHandler implements kotlin.jvm.functions.Function1 {
    // 0 opens the read mark detail, 1 opens the comment detail.
    public final int id;
    public final InteractionNotificationActivity activity;
    public final SystemNotification notification;

    /**
     * Notification-first argument order selects the comment mode.
     */
    public SystemNotificationActionHandler(SystemNotification systemNotification, InteractionNotificationActivity interactionNotificationActivity) {
        this.id = 1;
        this.activity = interactionNotificationActivity;
        this.notification = systemNotification;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.id) {
            case 0: {
                InteractionNotificationActivity interactionNotificationActivity = this.activity;
                SystemNotification systemNotification = this.notification;
                // The screen below is opened from the notification's source id, with null as its
                // last argument. Invoking this mode with a non-ReadMarkDetail value throws
                // ClassCastException at this cast.
                ReadMarkDetail readMarkDetail = (ReadMarkDetail) param;
                HashMap dialogMap = DialogHelper.dialogMap;
                // Here the loading dialog is dismissed before navigating; in the comment mode it
                // is dismissed after.
                DialogHelper.cancelLoading();
                int i = ReadMarkDetailActivity.DEFAULT_VALUE;
                AppNavigator.openReadMarkDetail(interactionNotificationActivity, systemNotification.getSource_id(), null);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            default: {
                SystemNotification systemNotification2 = this.notification;
                InteractionNotificationActivity interactionNotificationActivity2 = this.activity;
                CommentDetail commentDetail = (CommentDetail) param;
                // Set before the detail is handed to the comment screen, so it travels with the
                // notification's message type.
                commentDetail.setNotifyType(systemNotification2.getMessage_type());
                int i2 = CommentDetailActivity.INITIAL_PAGE;
                CommentNavigator.openCommentDetail(interactionNotificationActivity2, commentDetail);
                HashMap dialogMap = DialogHelper.dialogMap;
                DialogHelper.cancelLoading();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Activity-first argument order selects the read mark mode.
     */
    public SystemNotificationActionHandler(InteractionNotificationActivity interactionNotificationActivity, SystemNotification systemNotification) {
        this.id = 0;
        this.activity = interactionNotificationActivity;
        this.notification = systemNotification;
    }
}
