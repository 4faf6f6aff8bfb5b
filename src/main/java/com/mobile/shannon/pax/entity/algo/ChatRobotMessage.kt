/*
 * Holds one chat message for a multi-type list adapter, which picks the row layout from itemType.
 * The text, loading and translation fields are mutable, so a shown message can be updated in
 * place.
 */
package com.mobile.shannon.pax.entity.algo

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ChatRobotMessage(
    val id: Long = 0,
    val uid: Long = -1,
    /** 回复 id。 */
    val replay_to_id: Long = 0,
    /** 消息体。 */
    var msg: String = "",
    val time: Long? = null,

    /** 是否是 AI 消息，用于区分不同样式的消息。*/
    val is_ai: Boolean = false,
    /** 是否正在加载。*/
    var is_loading: Boolean = false,
    var translation: String? = null,
    var is_requesting_translation: Boolean = false
) : MultiItemEntity {
    /**
     * An id of -1 gives HEADER (0) even when is_ai is true, because that check runs first.
     */
    companion object {
        const val HEADER = 0
        const val ME = 1
        const val ROBOT = 2
    }

    // id 为 -1 的消息作为头部显示
    override val itemType: Int
        get() = if (id == -1L) HEADER else if (is_ai) ROBOT else ME
}
