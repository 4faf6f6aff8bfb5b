/*
 * Holds one chat entry parsed by Gson from snake_case JSON keys and shown in a multi-type list
 * adapter, where the role string picks the row type. While a reply streams in,
 * updateReasoningContent records a start time in seconds at the first non-null reasoning text, and
 * the first later updateMessage records the end time. reasonTitle turns those times, the stopped
 * flag and whether msg is still empty into the reasoning header text.
 */
package com.mobile.shannon.pax.entity.algo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.R
import utils.ResourceUtils

data class ChatMessage(
    @SerializedName("msg_id") val msgId: Long = 0,
    val role: String? = null,
    var msg: String = "",
    val timestamp: Long? = null,
    @SerializedName("show_red") var showRed: Boolean = false,
    @SerializedName("reasoning_content") var reasoningContent: String? = null,
    var isLoading: Boolean = false,
    var isSSELoading: Boolean = false,
    var reasoningContentStartTime: Long? = null,
    var reasoningContentEndTime: Long? = null,
    var isCollapseReasoning: Boolean = false,
    var isReasoningStopped: Boolean = false,
) : MultiItemEntity {
    companion object {
        const val HEADER = 0
        const val HINT = 1
        const val AI = 2
        const val USER = 3
    }

    /** [isReasoningStopped] under the name the stop action uses. */
    @set:JvmName("reasoningStoppedValue")
    var reasoningStopped: Boolean
        get() = isReasoningStopped
        set(value) { isReasoningStopped = value }

    val hasReasoningContent: Boolean
        get() {
            return reasoningContent.isNullOrBlank().not()
        }

    /**
     * Any role other than header, hint or ai, null included, maps to USER.
     */
    override val itemType: Int
        get() = when (role) {
            "header" -> HEADER
            "hint" -> HINT
            "ai" -> AI
            else -> USER
        }

    /**
     * The checks run in order, so a stopped message wins even when text has arrived; with a start
     * of 100 and an end of 112, the timed string gets 12 seconds.
     */
    fun reasonTitle(): String {
        val showTime = reasoningContentStartTime
        val endTime = reasoningContentEndTime
        return if (isReasoningStopped) {
            ResourceUtils.getString(R.string.reasoning_content_stopped)
        } else if (msg.isEmpty()) {
            ResourceUtils.getString(R.string.reasoning_content_generating)
        } else if (showTime != null && endTime != null) {
            ResourceUtils.getString(R.string.reasoning_content_generated_with_time, endTime - showTime)
        } else {
            ResourceUtils.getString(R.string.reasoning_content_generated)
        }
    }

    fun updateMessage(content: String) {
        msg = content
        // Only the first text update after reasoning began sets the end time, so later chunks
        // leave the measured duration unchanged.
        if (reasoningContentStartTime != null && reasoningContentEndTime == null) {
            reasoningContentEndTime = System.currentTimeMillis() / 1000
        }
    }

    fun updateReasoningContent(reasoningContent: String?) {
        if (reasoningContentStartTime == null && reasoningContent != null) {
            reasoningContentStartTime = System.currentTimeMillis() / 1000
        }
        this.reasoningContent = reasoningContent
    }
}
