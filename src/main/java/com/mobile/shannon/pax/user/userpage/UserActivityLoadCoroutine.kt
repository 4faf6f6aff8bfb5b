/*
 * Fetches the notice for the activity's uid, and a UiCallbackDispatcher handles the results.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.user.pitayaservice.papercheck.UiCallbackDispatcher

suspend fun UserActivity.loadActivity() {
    UserRepository.fetchUserNotice(uid, UiCallbackDispatcher(2, this))
}
