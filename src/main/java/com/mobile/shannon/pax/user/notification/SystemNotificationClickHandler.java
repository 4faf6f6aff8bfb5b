/*
 * Opens a detail page for a tapped system notification once its detail object has been fetched;
 * this class is the Function1 callback that receives that object. Which constructor is used fixes
 * the branch that invoke takes. With the (activity, notification) constructor, invoke expects a
 * ReadMarkDetail, dismisses the dialog, then opens the read-mark page for the notification's
 * source id. With the (notification, activity) constructor, it expects a CommentDetail, stamps it
 * with the notification's message type, opens the comment page, then dismisses the dialog. It
 * always returns Unit.
 */
package com.mobile.shannon.pax.user.notification;

import com.mobile.shannon.pax.entity.notification.CommentDetail;
import com.mobile.shannon.pax.entity.notification.SystemNotification;
import com.mobile.shannon.pax.entity.read.ReadMarkDetail;
import com.mobile.shannon.pax.read.comment.CommentDetailActivity;
import com.mobile.shannon.pax.read.readmark.ReadMarkDetailActivity;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import app.navigation.AppNavigator;

import comment.CommentNavigator;

import kotlin.Unit;

public final class SystemNotificationClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Set to 1 by the (notification, activity) constructor and to 0 by the (activity,
     * notification) constructor; any value other than 0 takes the comment branch.
     */
    public final int type;
    public final SystemNotification notification;
    public final SystemNotificationActivity activity;

    public SystemNotificationClickHandler(SystemNotification systemNotification, SystemNotificationActivity systemNotificationActivity) {
        this.type = 1;
        this.notification = systemNotification;
        this.activity = systemNotificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SystemNotificationActivity systemNotificationActivity = this.activity;
        SystemNotification systemNotification = this.notification;
        switch (this.type) {
            case 0:
                ReadMarkDetail readMarkDetail = (ReadMarkDetail)obj;
                DialogHelper.dismiss();
                int readMarkCode = ReadMarkDetailActivity.defaultCode;
                // The page is found by the notification's own source id, so the received
                // ReadMarkDetail is only cast and never read.
                AppNavigator.openReadMarkDetail(systemNotificationActivity, systemNotification.getSource_id(), null);
                break;
            default:
                CommentDetail commentDetail = (CommentDetail)obj;
                // The message type is copied onto the comment before navigating, so the detail
                // page receives it with the comment.
                commentDetail.setNotifyType(systemNotification.getMessage_type());
                int commentCode = CommentDetailActivity.defaultCode;
                CommentNavigator.openCommentDetail(systemNotificationActivity, commentDetail);
                DialogHelper.dismiss();
                break;
        }
        return unit;
    }

    /**
     * Same two arguments as the other constructor in reverse order; swapping them selects the
     * read-mark branch instead of the comment branch.
     */
    public SystemNotificationClickHandler(SystemNotificationActivity systemNotificationActivity, SystemNotification systemNotification) {
        this.type = 0;
        this.activity = systemNotificationActivity;
        this.notification = systemNotification;
    }
}
