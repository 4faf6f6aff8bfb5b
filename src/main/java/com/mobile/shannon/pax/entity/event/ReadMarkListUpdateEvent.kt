/*
 * Holds one change to a read mark. Only type and readMarkType have non-null defaults, "" and
 * "thought"; every other field is nullable and defaults to null, so a sender can set just the
 * fields that apply.
 */
package com.mobile.shannon.pax.entity.event

/**
 * readMarkType, readMarkId and markContent are var and can change after construction. In the mask
 * constructor, a null type with bit 1 clear or a null readMarkType with bit 2 clear throws through
 * !!; mask 3 gives "" and "thought".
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
) {
    // The Java form of the defaults constructor: each set bit of mask takes that parameter's default.
    constructor(type: String?, readMarkType: String?, readMarkId: Int?, markContent: String?, isLike: Boolean?, likeCount: Int?, replyCount: Int?, isOpen: Boolean?, replyId: Int?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "" else type!!,
        if (mask and 2 != 0) "thought" else readMarkType!!,
        if (mask and 4 != 0) null else readMarkId,
        if (mask and 8 != 0) null else markContent,
        if (mask and 16 != 0) null else isLike,
        if (mask and 32 != 0) null else likeCount,
        if (mask and 64 != 0) null else replyCount,
        if (mask and 128 != 0) null else isOpen,
        if (mask and 256 != 0) null else replyId
    )
}
