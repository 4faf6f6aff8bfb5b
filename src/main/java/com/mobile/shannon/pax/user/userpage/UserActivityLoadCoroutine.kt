package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.UserSessionManager
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher

suspend fun UserActivity.loadActivity() {
    // Notices for uid come back through UiCallbackDispatcher mode 2.
    UserSessionManager.fetchUserNotice(uid, UiCallbackDispatcher(2, this))
}
