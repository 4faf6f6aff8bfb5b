package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.UserSessionManager

suspend fun syncNotifications() {
    // This passes the code -1L; the poll and count functions use -2L and -3L.
    UserSessionManager.markNotificationReadSimple(-1L)
}
