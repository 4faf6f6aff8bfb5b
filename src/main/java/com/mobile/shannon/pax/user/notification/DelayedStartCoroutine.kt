/*
 * Calls UserRepository.markNotificationReadSimple with the id 0L and does nothing else.
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun delayedStartCoroutine(): Unit {
    UserRepository.markNotificationReadSimple(0L)
}
