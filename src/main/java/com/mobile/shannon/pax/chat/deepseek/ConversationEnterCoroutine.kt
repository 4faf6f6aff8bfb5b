/*
 * Loads the conversation named by the enter event through AIGenerateController. It passes a
 * CallbackDispatcher built with code 8, plus a ChatPaperUiUpdater with branch 0, which turns off
 * the swipe-refresh spinner.
 */
package com.mobile.shannon.pax.chat.deepseek

import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.controllers.AIGenerateController
import com.mobile.shannon.pax.entity.event.ChatConversationEnterEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 进入会话时加载该会话的内容，并传入停止下拉刷新动画的回调。
 *
 * @param event [ChatConversationEnterEvent]
 */
class ConversationEnterCoroutine(
        private val event: ChatConversationEnterEvent,
        private val fragment: ChatPaperFragment,
) :
        (suspend (CoroutineScope) -> Unit)
{
    override suspend fun invoke(scope: CoroutineScope) {
        AIGenerateController.loadConversation(
                event.conversation.conversationId,
                CallbackDispatcher(8, fragment, event),
                ChatPaperUiUpdater(fragment, 0),
        )
    }
}
