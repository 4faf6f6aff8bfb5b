package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.ServiceController
import com.mobile.shannon.pax.entity.notification.SystemNotification
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on CoroutineScope so this scope can be passed to the callback; discover id and type
 * together identify the item.
 */
suspend fun CoroutineScope.LoadDiscoverDetailCoroutine(notification: SystemNotification, activity: SystemNotificationActivity) {
    // The callback keeps this scope to open the loaded item afterwards
    ServiceController.requestWithCallback(notification.discover_id, notification.discover_type, ShareLambdaSupplier(11), BookReadSwitchLambda(29, this, activity))
}
