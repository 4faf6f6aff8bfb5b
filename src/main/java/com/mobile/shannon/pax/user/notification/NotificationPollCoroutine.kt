/*
 * Suspends on UserRepository.markNotificationReadSimple with the fixed id -3L.
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun pollNotifications() {
    UserRepository.markNotificationReadSimple(-3L)
}
