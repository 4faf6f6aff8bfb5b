package com.mobile.shannon.pax.controllers

import android.content.Context
import app.network.ChatApi
import com.mobile.shannon.base.service.ErrorResult
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.entity.algo.ChatImgCountResponse
import com.mobile.shannon.pax.entity.algo.ChatImgRequest
import com.mobile.shannon.pax.entity.algo.ChatImgResponse
import com.mobile.shannon.pax.entity.algo.ChatRequest
import com.mobile.shannon.pax.entity.algo.ChatResponse
import com.mobile.shannon.pax.entity.study.PhotoAskingRecord
import com.mobile.shannon.pax.util.LanguageUtils
import java.util.UUID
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

    /** Asks the tutor; onFailed gets the failure (null when there is none to tell). */
    suspend fun sendQuestion(question: String, tutorId: Any?, onSuccess: (ChatResponse) -> Unit, onFailed: (Any?) -> Unit) =
        execute(false) { chatApi.chatRobot(tutorId?.toString(), ChatRequest(question, LanguageUtils.language)) }.apply {
            if (this is SuccessResult) onSuccess(data as ChatResponse) else onFailed((this as? ErrorResult)?.exception)
        }

    /** The photo questions left to the user today. */
    suspend fun queryChatImgCount(callback: (ChatImgCountResponse) -> Unit) =
        execute(true) { chatApi.chatImgCount() }.apply {
            if (this is SuccessResult) callback(data as ChatImgCountResponse)
        }

    /** page is 1-based, ten records a page. */
    suspend fun getRecords(page: Int, callback: (List<PhotoAskingRecord>) -> Unit) =
        execute(true) { chatApi.chatImgRecords((page - 1) * PAGE_SIZE, PAGE_SIZE) }.apply {
            @Suppress("UNCHECKED_CAST")
            if (this is SuccessResult) callback(data as List<PhotoAskingRecord>)
        }

    suspend fun clearRecords() = execute(true) { chatApi.clearChatImgRecords() }

    /** A question about the uploaded photos (their urls), signed as the chat requests are. */
    suspend fun chatImg(question: String?, images: List<String>, onSuccess: (ChatImgResponse) -> Unit, onFailed: (Any?) -> Unit) =
        execute(false) {
            if (UserRepository.pendingSmsToken.isNullOrEmpty()) UserRepository.refreshPendingSmsToken()
            val time = UserRepository.fetchServerTimestamp()
            val salt = UUID.randomUUID().toString()
            chatApi.chatImg(ChatImgRequest(question, images, UUID.randomUUID().toString(), time, salt, UserRepository.sign(salt, time.toString())))
        }.apply {
            if (this is SuccessResult) onSuccess(data as ChatImgResponse) else onFailed((this as? ErrorResult)?.exception)
        }
}
