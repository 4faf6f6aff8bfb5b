/*
 * Suspends on UserRepository.markNotificationReadSimple with the fixed id -2L.
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun countNotifications() {
    UserRepository.markNotificationReadSimple(-2L)
}
