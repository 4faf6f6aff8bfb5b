package com.mobile.pitaya.appwriter

import com.mobile.shannon.pax.controllers.UserSessionManager

/**
 * Only checks for new notifications; takes no activity.
 */
suspend fun prefetchTask() {
    UserSessionManager.checkNewNotifications()
}
