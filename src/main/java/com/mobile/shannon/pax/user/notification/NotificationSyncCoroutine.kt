/*
 * Suspends on UserRepository.markNotificationReadSimple with the fixed id -1L.
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun syncNotifications() {
    UserRepository.markNotificationReadSimple(-1L)
}
