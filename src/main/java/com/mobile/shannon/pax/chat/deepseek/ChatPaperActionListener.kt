/*
 * Handles clicks on the chat page, with the constructor's mode choosing the action: open the
 * conversation menu, send the typed question, stop generation, or clear the chat. Sending hands
 * the question to ChatPaperSendContinuation in a coroutine on the main dispatcher. Stopping
 * cancels the event sources in SharedPlayerState.listeners and takes every message out of its
 * loading state.
 */
package com.mobile.shannon.pax.chat.deepseek

import android.view.View
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.SharedPlayerState
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.algo.ChatMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutil.ViewUtils
import kotlin.jvm.internal.Ref

/**
 * [ChatPaperFragment] 中各处 View 的点击事件监听器。
 *
 * 操作列表：[mode]
 * * 0：展示菜单（新对话 / 历史对话）
 * * 1：发送输入框中的消息
 * * 2：停止 AI 生成
 * * 其他：调用 [ChatPaperFragment.clearChat]
 *
 * @param [fragment] 所属的聊天页面。
 * @param [mode] 操作类型。
 */
class ChatPaperActionListener(
        private val fragment: ChatPaperFragment,
        private val mode: Int,
) : View.OnClickListener
{
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = fragment.requireActivity()
                // The callback's position goes straight to onConversationMenuClick, so the list
                // order fixes its meaning: 0 is the new-conversation entry and 1 is history.
                DiscoverTypeDialogHelper.showOptionsDialog(
                        activity,
                        listOf(
                                fragment.getString(R.string.new_conversation),
                                fragment.getString(R.string.conversation_history),
                        ),
                        listOf(R.drawable.ic_add_new_chat, R.drawable.ic_clock),
                ) { position -> fragment.onConversationMenuClick(position) }
            }
            1 -> {
                val text = fragment.binding!!.mSendEt.text
                // Null or blank input, such as only spaces, shows the please-input toast from the
                // else branch instead of sending.
                if (text != null && !text.isBlank()) {
                    val adapter = fragment.adapter
                    // AI 仍在生成时不允许再次发送
                    if (adapter != null && adapter.data.any { it.isLoading || it.isSSELoading }) {
                        PrefUtils.showToast(fragment.getString(R.string.chat_ai_processing_hint))
                        return
                    }
                    // The text is read again as a String after the busy check. A question is only
                    // sent when the send layout is visible and the fragment is still attached.
                    val question = fragment.binding!!.mSendEt.text.toString()
                    if (!question.isBlank() && fragment.isAdded) {
                        if (fragment.binding!!.mSendLayout.visibility == View.VISIBLE) {
                            fragment.isStopped = false
                            val chatAdapter = fragment.adapter
                            if (chatAdapter != null) {
                                val item = Ref.ObjectRef<ChatMessage>()
                                // Sending runs on the main dispatcher. If the adapter is null
                                // nothing is sent, yet the input is still cleared below.
                                fragment.launch(
                                        Dispatchers.Main,
                                        block = { ChatPaperSendContinuation(chatAdapter, fragment, question, item).send(this) },
                                )
                            }
                            fragment.binding!!.mSendEt.setText("")
                        }
                    }
                } else {
                    PrefUtils.showToast(fragment.getString(R.string.please_input_text))
                }
            }
            2 -> {
                ViewUtils.hide(fragment.binding!!.mStopBtn, true)
                ViewUtils.show(fragment.binding!!.mSendBtn, true)
                // Every stored event source is cancelled and the list is then emptied, so a second
                // stop click finds nothing left to cancel.
                val eventSources = SharedPlayerState.listeners
                for (eventSource in eventSources) {
                    eventSource?.cancel()
                }
                eventSources.clear()
                // A message that is still loading with no text is marked reasoningStopped. It gets
                // the stopped text only when it has no reasoning content, so a reply that already
                // streamed reasoning keeps it. The loading flags are cleared on every message
                // either way.
                fragment.adapter?.data?.forEach { message ->
                    if ((message.isLoading || message.isSSELoading) && message.msg.isEmpty()) {
                        message.reasoningStopped = true
                        if (!message.hasReasoningContent) {
                            message.msg = fragment.getString(R.string.ai_generate_stopped)
                        }
                    }
                    message.isLoading = false
                    message.isSSELoading = false
                }
                // A full refresh is used because any number of rows may have changed.
                fragment.adapter?.notifyDataSetChanged()
            }
            else -> fragment.clearChat()
        }
    }
}
