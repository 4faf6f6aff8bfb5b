package com.mobile.shannon.pax.share

import com.mobile.shannon.pax.controllers.UserRepository

/**
 * Fetches the days since sign-up and hands them to BookShareCallback in mode 5.
 */
suspend fun bookShareCardCoroutine(activity: BookShareCardActivity) {
    UserRepository.fetchRegisterDays(BookShareCallback(activity, 5))
}
