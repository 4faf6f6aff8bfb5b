/*
 * Requests the notification's discover item by discover_id and discover_type through
 * ServiceController. The two callbacks are ShareLambdaSupplier(8) and a BookReadSwitchLambda built
 * from the calling coroutine scope and the activity.
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.openDiscoverSourceCoroutine(
    notification: SystemNotification,
    activity: InteractionNotificationActivity,
): Unit {
    // The click handler launches this only once both discover fields are non-blank, and after it
    // has shown a loading dialog.
    ServiceController.requestWithCallback(
        notification.discover_id,
        notification.discover_type,
        ShareLambdaSupplier(8),
        BookReadSwitchLambda(28, this@openDiscoverSourceCoroutine, activity),
    )
}
