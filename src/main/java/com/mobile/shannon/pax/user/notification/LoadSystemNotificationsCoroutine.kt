/*
 * Fetches ten "system" notifications at offset mPage times ten, handing results to
 * SystemNotificationUpdater.
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.UserRepository

suspend fun loadSystemNotificationsCoroutine(
    activity: SystemNotificationActivity,
): Unit {
    UserRepository.fetchPagedList(
        "system",
        activity.mPage * 10,
        10,
        SystemNotificationUpdater(activity, 1),
    )
}
