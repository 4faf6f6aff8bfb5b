/*
 * Suspends while the user repository checks for new notifications, and does nothing else.
 */
package com.mobile.shannon.pax.user.setting

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun logoutSuspendAction() {
    UserRepository.checkNewNotifications()
}
