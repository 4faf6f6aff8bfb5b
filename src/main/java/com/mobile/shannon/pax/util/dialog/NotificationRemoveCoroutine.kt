/*
 * Marks the given notification as read by its id through the user repository.
 */
package com.mobile.shannon.pax.util.dialog

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.notification.SystemNotification

suspend fun NotificationRemoveCoroutine(notification: SystemNotification) {
    UserRepository.markNotificationReadSimple(notification.id)
}
