package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.util.dialog.DialogHelper

suspend fun deleteSource(notification: SystemNotification, activity: SystemNotificationActivity) {
    DialogHelper.showLoadingAndBoundToActivity(activity)
    // Loading is shown before the request is sent; the handler receives both the activity and the
    // notification.
    BookReadRepository.requestCount(notification.source_id, ShareLambdaSupplier(9), SystemNotificationClickHandler(activity, notification))
}
