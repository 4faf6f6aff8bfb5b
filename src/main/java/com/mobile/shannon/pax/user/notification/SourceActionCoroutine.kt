package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.util.dialog.DialogHelper

suspend fun doSourceAction(notification: SystemNotification, activity: SystemNotificationActivity) {
    DialogHelper.showLoadingAndBoundToActivity(activity)
    // source_id is widened to Long here, and the handler takes the notification first, unlike in
    // deleteSource.
    CommentController.markNotificationRead(notification.source_id!!.toLong(), SystemNotificationClickHandler(notification, activity), ShareLambdaSupplier(10))
}
