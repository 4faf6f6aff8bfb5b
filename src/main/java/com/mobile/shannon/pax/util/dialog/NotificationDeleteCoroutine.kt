package com.mobile.shannon.pax.util.dialog

import com.mobile.shannon.pax.controllers.UserSessionManager
import com.mobile.shannon.pax.entity.notification.SystemNotification

/**
 * Same call as NotificationRemoveCoroutine: it only marks the notification read by id.
 */
suspend fun NotificationDeleteCoroutine(notification: SystemNotification) {
    UserSessionManager.markNotificationReadSimple(notification.id)
}
