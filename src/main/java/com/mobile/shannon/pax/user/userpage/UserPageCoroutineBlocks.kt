package com.mobile.shannon.pax.user.userpage

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Coroutine blocks of the user page in the form its Java listeners launch them (`new X(owner, null)`).

/** Follows the page's user. */
class UserActivityStateCoroutine(
    private val activity: UserActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.updateActivityState()
}

/** Unfollows the page's user. */
class UserActivityRefreshCoroutine(
    private val activity: UserActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.refreshActivity()
}

/** Unfollows the page's user (mutual follow). */
class UserActivityCheckCoroutine(
    private val activity: UserActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.checkActivity()
}

/** Loads the next page of the read history. */
class ReadHistoryLoadCoroutine(
    private val fragment: UserReadHistoryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadReadHistory()
}

/** Loads the next page of the fans / subscribes list. */
class FansListLoadCoroutine(
    private val fragment: FansOrSubscribesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadFansList()
}
