/*
 * Loads the user's feedback history in a coroutine by calling UserRepository. It passes, as the
 * callback, an ActivityFunctionWrapper created with the value 24 and the history activity. The
 * scope handed to invoke is not used.
 */
package com.mobile.shannon.pax.user.feedback

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

class LoadFeedbackHistoryCoroutine(private val activity: FeedBackHistoryActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    constructor(activity: FeedBackHistoryActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend(): Unit {
        val callback = ActivityFunctionWrapper(24, activity)
        UserRepository.fetchFeedbackHistory(callback)
    }
}
