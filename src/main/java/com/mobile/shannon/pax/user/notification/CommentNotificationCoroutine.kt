/*
 * Shows a loading dialog for a comment notification, then passes its source_id to
 * CommentController.dismissNotification, with a SystemNotificationActionHandler built from the
 * notification and activity and ShareLambdaSupplier(7) as the other two arguments.
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.util.dialog.DialogHelper

suspend fun commentNotificationCoroutine(
    notification: SystemNotification,
    activity: InteractionNotificationActivity,
): Unit {
    DialogHelper.showLoading(activity)
    // source_id!! throws on null; InteractionItemClickHandler launches this only after checking
    // source_id is non-null and source_type is "comment".
    CommentController.dismissNotification(
        notification.source_id!!,
        SystemNotificationActionHandler(notification, activity),
        ShareLambdaSupplier(7),
    )
}
