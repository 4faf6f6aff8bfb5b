package com.mobile.shannon.pax.util.dialog

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.notification.SystemNotification

/**
 * Same call as NotificationRemoveCoroutine: it only marks the notification read by id.
 */
suspend fun NotificationDeleteCoroutine(notification: SystemNotification) {
    UserRepository.markNotificationReadSimple(notification.id)
}

/** The launchable form: a coroutine block that runs [NotificationDeleteCoroutine]; [completion] is unused. */
fun NotificationDeleteCoroutine(notification: SystemNotification, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { NotificationDeleteCoroutine(notification) }
