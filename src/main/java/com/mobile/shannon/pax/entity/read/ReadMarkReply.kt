/*
 * A reply to a read mark, parsed by Gson from snake_case keys, that can stand wherever a QALike is
 * expected. Each QALike getter returns one of its own fields or null, and reply count, read id,
 * read type, origin text and nested replies are always null. The properties commentId, likeCount
 * and isLike are var, so they can be changed after parsing.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

data class ReadMarkReply(
    @SerializedName("id")
    val markId: Int = -1,
    @SerializedName("comment_id")
    var commentId: Int = -1,
    val content: String? = null,
    val uid: Long = -1,
    val username: String? = null,
    @SerializedName("figure_url")
    val figureUrl: String? = null,
    @SerializedName("created_time")
    val createTime: Long = -1,
    @SerializedName("like_count")
    var likeCount: Int = 0,
    @SerializedName("is_like")
    var isLike: Boolean = false

) : QALike {
    override fun readMarkId(): Int {
        return markId
    }

    override fun uid(): Long? {
        return uid
    }

    override fun replyCount(): Int? {
        return null
    }

    override fun readId(): String? {
        return null
    }

    /**
     * The reply's own id comes from commentId, while readMarkId returns the value read from the id
     * key.
     */
    override fun replyId(): Int? {
        return commentId
    }

    override fun readType(): String? {
        return null
    }

    override fun markContent(): String? {
        return content
    }

    override fun originContent(): String? {
        return null
    }

    override fun originTitle(): String? {
        return null
    }

    override fun figureUrl(): String? {
        return figureUrl
    }

    override fun replyList(): List<ReadMarkReply>? {
        return null
    }

    /**
     * Fixed at 1 for every reply, whatever its fields hold.
     */
    override val itemType: Int get() {
        return 1
    }

}
