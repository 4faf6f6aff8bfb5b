/*
 * Loads one feedback thread in a coroutine. It reads the current feedback id from the detail
 * activity and asks UserRepository for that thread's detail. The result goes to a
 * BookReadSwitchLambda built from the activity and the running scope.
 */
package com.mobile.shannon.pax.user.feedback

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda

import kotlinx.coroutines.CoroutineScope

class LoadFeedbackCoroutine(private val activity: FeedBackDetailActivity) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is ignored; this only delegates to the one-argument constructor.
     */
    constructor(activity: FeedBackDetailActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend(scope)
    suspend fun invokeSuspend(scope: CoroutineScope): Unit {
        val feedbackId = activity.getFeedbackId()
        val callback = BookReadSwitchLambda(activity, scope)
        UserRepository.fetchFeedbackDetail(feedbackId, callback)
    }
}
