package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.notification.SystemNotification

suspend fun NotificationReadCoroutine(notification: SystemNotification, adapter: SystemNotificationListAdapter, position: Int) {
    // Mode 0 here and mode 1 in removeSystemNotificationCoroutine select the callback's behaviour for this row.
    UserRepository.markNotificationRead(notification.id, SystemNotificationUpdateCallback(adapter, position, 0))
}
