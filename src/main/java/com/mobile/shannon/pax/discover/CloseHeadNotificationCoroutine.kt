/*
 * Dismisses the head notification held by the given view through UserRepository, passing its id,
 * which may be null.
 */
package com.mobile.shannon.pax.discover

import com.mobile.shannon.pax.controllers.UserRepository

class CloseHeadNotificationCoroutine(private val headNotificationView: HeadNotificationView) {
    suspend operator fun invoke() {
        UserRepository.dismissHeadNotification(headNotificationView.getNotification()?.id)
    }
}
