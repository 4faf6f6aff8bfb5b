/*
 * Sends a question to the chatDC endpoint as a signed JSON POST and streams the reply over
 * server-sent events with OkHttp. A ChatSseListener is wired with callbacks that share the message
 * reference and two text buffers. The resulting event source is recorded in
 * SharedPlayerState.items.
 */
package com.mobile.shannon.pax.chat.deepseek

import com.google.gson.Gson
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.controllers.ChatSseListener
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.SharedPlayerState
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.util.LanguageUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources
import org.json.JSONObject
import viewutil.ViewUtils
import java.util.UUID

/**
 * 向服务端发送提问，并通过 SSE 流接收 DeepSeek 回复的协程。
 */
class SendQuestionCoroutine(
        private val adapter: ChatPaperAdapter,
        private val fragment: ChatPaperFragment,
        private val question: String,
        private val item: Ref.ObjectRef<ChatMessage>,
) :
        (suspend (CoroutineScope) -> Unit)
{
    override suspend fun invoke(scope: CoroutineScope) {
        // The time is taken in whole seconds, so a 10-digit value is split 5 and 5 when signing.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // A UUID string is 36 characters, so each of its halves is 18 characters in the signature.
        val salt = UUID.randomUUID().toString()
        // 签名 = 密钥 + salt 前半 + 时间戳前半 + salt 后半 + 时间戳后半
        val sign = UserRepository.run {
            if (timestamp.isNotEmpty() && salt.isNotEmpty()) {
                // When the cached token is null or empty, it is refreshed before being used in the
                // signature.
                if (pendingSmsToken.isNullOrEmpty()) {
                    // Suspends, without blocking the calling thread, until the token refresh
                    // returns on a background thread.
                    withContext(Dispatchers.IO) { refreshPendingSmsToken() }
                }
                // The halves use integer division, so for an odd length the second half gets the
                // extra character.
                app.dispatch.StringUtils.md5(pendingSmsToken + salt.substring(0, salt.length/2) + timestamp.substring(0, timestamp.length/2) +
                        salt.substring(salt.length/2, salt.length) + timestamp.substring(timestamp.length/2, timestamp.length))
            } else "null"
        }
        // Both buffers sit in references so that the callbacks built below share them.
        // DialogDismissAction mode 0 can swap the message buffer for a new one.
        val messageBuffer = Ref.ObjectRef<StringBuffer>()
        messageBuffer.element = StringBuffer("")
        val reasoningBuffer = Ref.ObjectRef<StringBuffer>()
        reasoningBuffer.element = StringBuffer("")
        // The stop button replaces the send button before the request is made. ChatPaperUiUpdater
        // branch 1 and the error callback reverse this swap.
        fragment.binding!!.run {
            ViewUtils.hide(mSendBtn, true)
            ViewUtils.show(mStopBtn, true)
        }
        val params = hashMapOf(
                "msg" to question,
                "conversation_id" to fragment.conversationId,
                "target_model" to "DeepSeek",
                "timestamp" to timestamp,
                "salt" to salt,
                "sign" to sign,
        )
        val url = AppEnvironment.baseUrl + "chatDC"
        val gson = Gson()
        val jsonObject = JSONObject()
        // The map is copied into a JSONObject, and its string form becomes the POST body.
        for ((key, value) in params) {
            jsonObject.put(key, value)
        }
        val request = Request.Builder()
                .url(url)
                .addHeader("Authorization", UserRepository.getAuthorization())
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("User-Agent", "Android")
                .addHeader("Language", LanguageUtils.language)
                .addHeader("DeviceInfo", PaxDeviceHelper.getDeviceInfoJson())
                .post(jsonObject.toString().toRequestBody("application/json".toMediaType()))
                .build()
        // The lazily created client is cast to OkHttpClient; any other type makes the cast throw.
        val client = SharedPlayerState.lazyValue.value as okhttp3.OkHttpClient
        // The two StreamAppendCallbacks append streamed text to the reasoning buffer and the
        // message buffer respectively. The three ChatResponseCallbacks cover both
        // end-of-conversation branches and the error branch.
        val listener = ChatSseListener(
                gson,
                kotlin.jvm.internal.Ref.BooleanRef(),
                DialogDismissAction(messageBuffer, 0),
                ChatResponseCallback(item, adapter, fragment, 2),
                ChatLambda(fragment, item, messageBuffer, adapter),
                StreamAppendCallback(item, reasoningBuffer, adapter, 0),
                StreamAppendCallback(item, messageBuffer, adapter, 1),
                ChatLambda(item, messageBuffer, reasoningBuffer, adapter, 0),
                ChatPaperUiUpdater(fragment, 1),
                ChatResponseCallback(item, adapter, fragment, 0),
                ChatResponseCallback(item, adapter, fragment),
        )
        // Creating the event source starts the request, and the coroutine returns without waiting
        // for the stream.
        val eventSource = EventSources.createFactory(client).newEventSource(request, listener)
        // The source is added only if it is not already present, so it is never listed twice.
        SharedPlayerState.items.run {
            if (!contains(eventSource)) add(eventSource)
        }
    }
}
