/*
 * Calls fetchChapterContent for uid with 1, where refreshActivity and checkActivity pass 0.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun UserActivity.updateActivityState() {
    UserRepository.fetchChapterContent(uid, 1)
}
