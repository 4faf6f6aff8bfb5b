/*
 * Makes the same call as checkActivity: fetchChapterContent with uid and 0.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun UserActivity.refreshActivity() {
    UserRepository.fetchChapterContent(uid, 0)
}
