/*
 * Calls fetchChapterContent for the activity's uid with 0.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun UserActivity.checkActivity() {
    UserRepository.fetchChapterContent(uid, 0)
}
