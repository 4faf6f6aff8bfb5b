package com.mobile.shannon.pax.user.notification

import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block that opens the loaded discover item of an interaction notification. */
class InteractionNotificationCoroutine(private val activity: InteractionNotificationActivity, private val item: DiscoverItem, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openDiscoverItemCoroutine(activity, item)
}

/** Launch block of the system notification page: opens the loaded discover item, or without one loads the header's new counts. */
class SystemNotificationCoroutine(private val activity: SystemNotificationActivity, private val item: DiscoverItem?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    constructor(activity: SystemNotificationActivity, completion: Continuation<*>?) : this(activity, null, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        if (item != null) {
            openSystemDiscoverItemCoroutine(activity, item)
        } else {
            val result = com.mobile.shannon.base.service.executeWithRetry(false) { com.mobile.shannon.pax.controllers.getNewsCount() }
            if (result is com.mobile.shannon.base.service.SuccessResult) SystemNotificationUpdater(activity, 0)(result.data)
        }
    }
}

/** Launch block that loads the next page of system notifications. */
class SystemNotificationPageLoader(private val activity: SystemNotificationActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSystemNotificationsCoroutine(activity)
}

/** The same page load, as the list's refresh and load-more listener launches it. */
class LoadNotificationsCoroutine(private val activity: SystemNotificationActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSystemNotificationsCoroutine(activity)
}

/** Launch block that loads the next page of interaction notifications. */
class InteractionNotificationPageLoader(private val activity: InteractionNotificationActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadInteractionNotificationsCoroutine(activity)
}
