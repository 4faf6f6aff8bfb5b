/*
 * Applies the outcome of a streamed chat reply to the message held in messageRef and to the bottom
 * buttons. Branches 0 and 2 run the same code: they take a Boolean telling whether the
 * conversation has ended and append an end hint when it has. Branch 1, the default, writes an
 * error text into the message and shows it in red.
 */
package com.mobile.shannon.pax.chat.deepseek

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.algo.ChatMessage
import kotlin.jvm.internal.Ref
import viewutil.ViewUtils

/**
 * 聊天消息响应回调处理类。
 *
 * 该类通过 branch 参数来控制不同的响应处理逻辑。
 *
 * @param messageRef 消息对象引用。
 * @param adapter 聊天适配器。
 * @param fragment 聊天 Fragment。
 * @param branch 响应类型标识：
 *     - 0、2：接收会话是否已结束的标志，结束时追加结束提示。
 *     - 1：接收错误信息并以红色显示在消息中。
 *
 * @see [Function1]
 */
class ChatResponseCallback(
    private val messageRef: Ref.ObjectRef<ChatMessage>,
    private val adapter: ChatPaperAdapter,
    private val fragment: ChatPaperFragment,
    private val branch: Int = 1,
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (branch) {
            0 -> {
                // The argument must be a Boolean here; any other value makes the cast throw.
                val isFinished = obj as Boolean
                messageRef.element.apply {
                    isLoading = false
                    isSSELoading = false
                }
                // An ended conversation first gets updateBottomButtons(true), then a hint row with
                // id 0, type "hint" and a timestamp in seconds.
                if (isFinished) {
                    fragment.updateBottomButtons(true)
                    fragment.adapter?.addData(
                        ChatMessage(
                            0L,
                            "hint",
                            fragment.getString(R.string.chat_conversation_end),
                            System.currentTimeMillis() / 1000
                        )
                    )
                } else {
                    fragment.updateBottomButtons(false)
                }
                // The whole list is refreshed because a row may just have been appended, and then
                // the view scrolls to the end.
                adapter.notifyDataSetChanged()
                adapter.fragment?.let { it.scrollToBottom(true) }
            }

            1 -> {
                // 显示错误信息
                val error = obj as String?
                messageRef.element.apply {
                    isLoading = false
                    isSSELoading = false
                    // A null error becomes the literal text "null".
                    msg = error.toString()
                    showRed = true
                }
                // Only the row holding this message is redrawn, located by its index in the
                // adapter data.
                adapter.notifyItemChanged(adapter.data.indexOf(messageRef.element))
                // The send button comes back and the stop button is hidden, so the user can send
                // again after a failure.
                fragment.binding!!.run {
                    ViewUtils.show(mSendBtn, true)
                    ViewUtils.hide(mStopBtn, true)
                }
            }

            else -> {
                val isFinished = obj as Boolean
                messageRef.element.apply {
                    isLoading = false
                    isSSELoading = false
                }
                if (isFinished) {
                    fragment.updateBottomButtons(true)
                    fragment.adapter?.addData(
                        ChatMessage(
                            0L,
                            "hint",
                            fragment.getString(R.string.chat_conversation_end),
                            System.currentTimeMillis() / 1000
                        )
                    )
                } else {
                    fragment.updateBottomButtons(false)
                }
                adapter.notifyDataSetChanged()
                adapter.fragment?.let { it.scrollToBottom(true) }
            }
        }
    }
}
