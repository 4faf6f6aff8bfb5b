package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.UserSessionManager

/**
 * Makes the single markNotificationReadSimple call with 0L and returns nothing.
 */
suspend fun delayedStartCoroutine(): Unit {
    UserSessionManager.markNotificationReadSimple(0L)
}
