package com.mobile.shannon.pax.controllers

import com.mobile.shannon.base.entity.DataErrorResponse
import com.mobile.shannon.pax.chat.deepseek.ChatPaperUiUpdater
import com.mobile.shannon.pax.chat.deepseek.ChatResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// The main-thread steps of the chat stream's listener (SseEventHandler).

/** The stream ended: the UI leaves its sending state. */
class OnSseClosedBlock(private val onClosed: ChatPaperUiUpdater, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onClosed()
    }
}

/** The user stopped the stream: the message ends as it stands. */
class OnSseCancelledBlock(
    private val onCancelled: ChatResponseCallback,
    private val isOverLimit: Ref.BooleanRef,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onCancelled(isOverLimit.element)
    }
}

/** The stream failed: the message shows the server's error text, or none. */
class OnSseFailedBlock(
    private val error: DataErrorResponse?,
    private val onFailed: ChatResponseCallback,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onFailed(error?.detail)
    }
}

/** The stream opened; the UI already shows the sending state, so nothing changes. */
class OnSseOpenBlock(first: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
