/*
 * Shows a loading dialog, then asks BookReadRepository.deleteBook to delete the item named by the
 * notification's source_id. SystemNotificationActionHandler runs on success and
 * ShareLambdaSupplier(6) on error.
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.util.dialog.DialogHelper

suspend fun readMarkCoroutine(
    notification: SystemNotification,
    activity: InteractionNotificationActivity,
): Unit {
    DialogHelper.showLoading(activity)
    // source_id!! throws on null; InteractionItemClickHandler launches this only for a non-null
    // source_id with source_type "read_mark".
    BookReadRepository.deleteBook(
        id = notification.source_id!!,
        onError = ShareLambdaSupplier(6),
        onSuccess = SystemNotificationActionHandler(activity, notification),
    )
}
