package com.mobile.shannon.pax.entity.algo

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 聊天会话；timestamp 为秒
 */
data class ChatConversation(
    val conversation_id: String? = null,
    @SerializedName(value = "name", alternate = ["title"]) var name: String? = null,
    val desc: String? = null,
    @SerializedName(value = "timestamp", alternate = ["update_time"]) val timestamp: Long = 0
) {
    val conversationId: String? get() = conversation_id

    /** Set by the server when the conversation reached its message limit. */
    @SerializedName("is_over_limit")
    val isOverLimit: Boolean = false

    // 会话按天分组显示的日期
    val timeStr: String get() = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(timestamp * 1000))

    val time_str: String get() = timeStr
}
