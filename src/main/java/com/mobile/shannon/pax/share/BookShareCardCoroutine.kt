package com.mobile.shannon.pax.share

import com.mobile.shannon.pax.controllers.UserRepository

/**
 * Fetches user info and hands the result to BookShareCallback in mode 5.
 */
suspend fun bookShareCardCoroutine(activity: BookShareCardActivity) {
    UserRepository.fetchUserInfo(BookShareCallback(activity, 5))
}
