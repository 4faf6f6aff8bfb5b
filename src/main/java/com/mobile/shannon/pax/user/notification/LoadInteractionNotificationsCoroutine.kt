/*
 * Requests one page of ten notifications of the activity's type, starting at pageIndex times ten
 * (page 2 starts at 20).
 */
package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

suspend fun loadInteractionNotificationsCoroutine(
    activity: InteractionNotificationActivity,
): Unit {
    UserRepository.fetchPagedList(
        activity.type,
        activity.pageIndex * 10,
        10,
        ActivityFunctionWrapper(27, activity),
    )
}
