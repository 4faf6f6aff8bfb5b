/*
 * Adds the user's question to the chat list, pauses half a second, then appends a loading AI
 * message and hands the question to a coroutine that answers it. The AI message is stored in the
 * shared Ref, so the launched coroutine updates the same entry the list shows.
 */
package com.mobile.shannon.pax.chat.deepseek

import com.mobile.shannon.pax.entity.algo.ChatMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sequential send flow: add a user message, wait 500 ms, then add a thinking AI
 * placeholder and launch [SendQuestionCoroutine] for it.
 */
class ChatPaperSendContinuation(
    private val adapter: ChatPaperAdapter,
    private val fragment: ChatPaperFragment,
    private val question: String,
    private val item: Ref.ObjectRef<ChatMessage>
) {
    suspend fun send(scope: CoroutineScope) {
        adapter.addData(
            ChatMessage(
                role = "user",
                msg = question,
                timestamp = System.currentTimeMillis() / 1000
            )
        )
        fragment.setSending(false)
        delay(500)
        // The placeholder is assigned through the Ref before the launch, so SendQuestionCoroutine
        // receives this exact message.
        item.element = ChatMessage(
            role = "ai",
            isLoading = true,
            timestamp = System.currentTimeMillis() / 1000
        )
        adapter.addData(item.element)
        fragment.setSending(false)
        scope.launch(block = SendQuestionCoroutine(adapter, fragment, question, item = item))
    }
}
