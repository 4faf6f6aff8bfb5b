/*
 * Runs as a suspend lambda in a coroutine scope. When invoked, it starts the purchase history load
 * through UserRepository.fetchCommentReplies, with an ActivityFunctionWrapper bound to the
 * activity.
 */
package com.mobile.shannon.pax.user.membership

import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

class PurchaseHistoryLoadSuspend(private val activity: PurchaseHistoryActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * The continuation argument is ignored; only the activity is kept.
     */
    constructor(activity: PurchaseHistoryActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadHistory()
    suspend fun loadHistory() {
        UserRepository.fetchCommentReplies(
            ActivityFunctionWrapper(25, activity)
        )
    }
}
