package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.UserSessionManager

suspend fun UserActivity.checkActivity() {
    // Same call and flag as refreshActivity.
    UserSessionManager.fetchChapterContent(uid, 0)
}
