package com.mobile.shannon.pax.controllers

import android.content.Context
import app.network.ChatApi
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.entity.algo.ChatConversation
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.entity.algo.ChatRobotMessage

/**
 * The chat conversations through ChatApi: the paged history list, one conversation's messages,
 * rename and delete.
 */
object ChatRobotController : BaseApiController() {

    private const val PAGE_SIZE = 10

    private val chatApi: ChatApi by lazy { ApiFactory.createApi(ChatApi::class.java) }

    /** page is 1-based; a blank keyword lists every conversation. */
    suspend fun getConversationList(page: Int, keyword: String?, callback: (List<ChatConversation>) -> Unit) =
        execute(true) { chatApi.getConversations((page - 1) * PAGE_SIZE, PAGE_SIZE, keyword) }.apply {
            if (this is SuccessResult) {
                @Suppress("UNCHECKED_CAST")
                callback(data as List<ChatConversation>)
            }
        }

    suspend fun renameConversation(context: Context, conversationId: String, title: String) =
        execute(true) { chatApi.rename(conversationId, title) }

    suspend fun deleteConversation(context: Context, conversationId: String) =
        execute(true) { chatApi.clear(conversationId) }

    /** The callback gets null when the fetch fails. */
    suspend fun fetchConversationDetail(conversationId: String?, callback: (ArrayList<ChatMessage>?) -> Unit) =
        execute(true) { chatApi.getHistory(conversationId ?: "") }.apply {
            @Suppress("UNCHECKED_CAST")
            callback(if (this is SuccessResult) ArrayList(data as List<ChatMessage>) else null)
        }

    /** onFailed runs on any failure, onSuccess with the tutor's messages otherwise. */
    suspend fun loadHistory(
        conversationId: Any?,
        tutorId: Any?,
        onFailed: () -> Unit,
        onSuccess: (List<ChatRobotMessage>) -> Unit
    ) = execute(false) { chatApi.getRobotHistory(conversationId.toString(), tutorId?.toString()) }.apply {
        @Suppress("UNCHECKED_CAST")
        if (this is SuccessResult) onSuccess(data as List<ChatRobotMessage>) else onFailed()
    }
}
