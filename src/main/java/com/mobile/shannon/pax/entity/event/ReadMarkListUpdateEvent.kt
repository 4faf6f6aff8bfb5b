package com.mobile.shannon.pax.entity.event

/**
 * readMarkType and readMarkId are var, so instances can change after posting; most fields default
 * to null, meaning "not given".
 */
data class ReadMarkListUpdateEvent(
    val type: String = "",
    var readMarkType: String = "thought",
    var readMarkId: Int? = null,
    var markContent: String? = null,
    val isLike: Boolean? = null,
    val likeCount: Int? = null,
    val replyCount: Int? = null,
    val isOpen: Boolean? = null,
    val replyId: Int? = null
)
