/*
 * Asks UserRepository to check for new notifications, and does nothing else.
 */
package com.mobile.pitaya.appwriter

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun prefetchTask() {
    UserRepository.checkNewNotifications()
}
