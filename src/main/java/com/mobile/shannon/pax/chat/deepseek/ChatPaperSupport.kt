package com.mobile.shannon.pax.chat.deepseek

import android.content.Context
import com.mobile.shannon.base.service.ResponseThrowable
import com.mobile.shannon.base.service.ServiceResult
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AigcController
import com.mobile.shannon.pax.entity.algo.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.ResourceUtils

/** Chat data shared by the paper chat screens. */
object ChatPaperViewModel {
    /** The messages of [conversationId]; empty when the request fails. */
    suspend fun getChatMessages(conversationId: String): List<ChatMessage> {
        var messages: List<ChatMessage> = emptyList()
        AigcController.loadConversation(conversationId, { messages = it }, null)
        return messages
    }
}

fun globalTextDeepPaperVM() = ChatPaperViewModel

internal fun CoroutineScope.launchMain(block: suspend CoroutineScope.() -> Unit) = launch(Dispatchers.Main, block = block)

internal fun ServiceResult.isSuccess() = this is SuccessResult

/** Shows the failed request's message, or the network hint when it has none. */
internal fun ResponseThrowable.alertApiError(context: Context?) =
    PrefUtils.showToast(message ?: ResourceUtils.getString(R.string.network_error_retry_hint))
