/*
 * Listens to an OkHttp server-sent-events stream and moves every callback onto the main dispatcher
 * through GlobalScope. Each event's JSON becomes an SseChatEvent that goes to
 * chatEventDispatchTask with eight of the constructor values. The open, close, cancel and failure
 * paths each launch their own block. The close and failure paths remove the EventSource from
 * SharedPlayerState.items, while onOpen does not.
 */
package com.mobile.shannon.pax.controllers

import android.util.Log
import com.google.gson.Gson
import com.mobile.shannon.base.entity.DataErrorResponse
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.chat.deepseek.ChatPaperUiUpdater
import com.mobile.shannon.pax.chat.deepseek.ChatResponseCallback
import com.mobile.shannon.pax.chat.deepseek.DialogDismissAction
import com.mobile.shannon.pax.chat.deepseek.StreamAppendCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.mobile.shannon.pax.entity.algo.SseChatEvent
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * Constructor values are handed on unchanged; scope is one mutable boolean reference shared by the
 * event dispatch and the cancel block.
 */
class SseEventHandler(
    val gson: Gson,
    val scope: kotlin.jvm.internal.Ref.BooleanRef,
    val requestBuilder: DialogDismissAction,
    val messageMapper: ChatResponseCallback,
    val streamConfig: ChatLambda,
    val eventHandler: StreamAppendCallback,
    val errorHandler: StreamAppendCallback,
    val responseParser: ChatLambda,
    val chunkMapper: ChatPaperUiUpdater,
    val messageSink: ChatResponseCallback,
    val errorSink: ChatResponseCallback,
) : EventSourceListener() {
    /** Each event's data is one SseChatEvent in JSON; it is handled on the main thread. */
    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // Gson throws on a malformed payload, so nothing is launched for that event.
        val event = gson.fromJson(data, SseChatEvent::class.java)
        GlobalScope.launch(Dispatchers.Main) {
            chatEventDispatchTask(event, scope, requestBuilder, messageMapper, streamConfig, eventHandler, errorHandler, responseParser)
        }
    }



    override fun onClosed(eventSource: EventSource) {
        Log.e("pitaya", "jdoe sendOkhttpSSERequest onClosed: sse连接关闭...")
        SharedPlayerState.items.remove(eventSource)
        GlobalScope.launch(Dispatchers.Main, block = OnSseClosedBlock(chunkMapper, null))
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: okhttp3.Response?) {
        // 流被取消时不作为错误处理
        if (t is StreamResetException && t.errorCode == ErrorCode.CANCEL) {
            // This path is taken only for a StreamResetException with code CANCEL; a null
            // throwable or any other reset code goes to the else branch.
            GlobalScope.launch(Dispatchers.Main, block = OnSseCancelledBlock(messageSink, scope, null))
        } else {
            // A missing body gives null, and any read or parse error is caught and also gives
            // null, so the failure block may receive null.
            val errorText = try {
                response?.body?.let { body ->
                    Gson().fromJson(body.string(), DataErrorResponse::class.java)
                }
            } catch (e: Throwable) {
                null
            }
            Log.e("pitaya", "jdoe sendOkhttpSSERequest onFailure: 使用sse事件源时出现异常:eventSource=$eventSource, response=$response, throwable=$t, error=$errorText")
            // 请求出错
            GlobalScope.launch(Dispatchers.Main, block = OnSseFailedBlock(errorText, errorSink, null))
        }
        // This runs after either branch, so cancelled and failed streams are both removed.
        SharedPlayerState.items.remove(eventSource)
    }

    override fun onOpen(eventSource: EventSource, response: okhttp3.Response) {
        Log.e("pitaya", "jdoe sendOkhttpSSERequest onOpen: 建立sse连接...")
        // Both arguments are null, so the open response itself is not passed on.
        GlobalScope.launch(Dispatchers.Main, block = OnSseOpenBlock(null, null))
    }
}
