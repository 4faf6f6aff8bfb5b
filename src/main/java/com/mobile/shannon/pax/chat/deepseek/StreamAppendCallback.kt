package com.mobile.shannon.pax.chat.deepseek

import com.mobile.shannon.pax.entity.algo.ChatMessage
import kotlin.jvm.internal.Ref

/**
 * 流式追加回调类，用于处理 SSE 过程中消息内容和推理内容的实时更新。
 *
 * 当接收到新的 SSE 数据块时，该回调会将新内容追加到现有的内容缓冲区中，
 * 并实时更新消息对象和 UI 显示，实现流式文本效果。
 *
 * @param messageRef 消息对象引用，包含要更新的 [ChatMessage] 实例
 * @param bufferRef 缓冲区引用，用于累积接收到的内容数据
 * @param adapter 聊天适配器，用于通知 UI 更新和滚动到最新消息
 * @param branch 操作类型：
 *              - 0：更新推理内容（reasoning content）
 *              - 其他：更新主要消息内容
 *
 * @see [Function1]
 */
class StreamAppendCallback(
    private val messageRef: Ref.ObjectRef<ChatMessage>,
    private val bufferRef: Ref.ObjectRef<StringBuffer>,
    private val adapter: ChatPaperAdapter,
    private val branch: Int
) : Function1<String?, Unit> {

    override fun invoke(content: String?) {
        // The first chunk moves the message from the loading placeholder to the streaming state.
        messageRef.element.isLoading = false
        messageRef.element.isSSELoading = true
        // A null chunk is appended as the text "null" by StringBuffer.
        bufferRef.element.append(content)
        
        // Each chunk re-sends the whole accumulated text, e.g. "He" then "llo" produces "He" and
        // then "Hello".
        when (branch) {
            0 -> {
                // 更新推理内容
                messageRef.element.updateReasoningContent(bufferRef.element.toString())
            }
            else -> {
                // 更新主要消息内容
                messageRef.element.updateMessage(bufferRef.element.toString())
            }
        }
        
        adapter.notifyDataSetChanged()
        adapter.fragment?.let { it.scrollToBottom(true) }
    }
}
