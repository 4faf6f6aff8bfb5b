/*
 * Asks the controller to sync one conversation and redraws the activity's history list only when
 * the response succeeds; a failure shows the API error instead. The class wraps the same call as a
 * suspend lambda, so code that expects a coroutine block can run it.
 */
package com.mobile.shannon.pax.chat.deepseek

import com.mobile.shannon.pax.controllers.AigcController
import com.mobile.shannon.pax.entity.algo.ChatConversation

internal suspend fun chatConversationSync(
    conversation: ChatConversation, activity: ChatPaperHistoryActivity
) {
    AigcController.syncConversation(conversation.conversationId, { resp ->
        activity.activityScope.launchMain {
            if (resp.isSuccess()) {
                activity.historyAdapter.notifyDataSetChanged()
            }
        }
    }, { it.alertApiError(null) })
}

/**
 * The sync as a coroutine block, for Java launch calls.
 */
class ChatConversationSyncCoroutine(
    private val conversation: ChatConversation,
    private val activity: ChatPaperHistoryActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = chatConversationSync(conversation, activity)
}
