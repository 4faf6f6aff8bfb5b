/*
 * Gson maps this reply list from snake_case keys into counts, like state and replies.
 */
package com.mobile.shannon.pax.entity.comment

import com.google.gson.annotations.SerializedName

data class ReplyListResponse(
    @SerializedName("comment_count") val commentCount: Int,
    @SerializedName("like_count") val likeCount: Int,
    @SerializedName("is_like") val isLike: Boolean,
    @SerializedName("data") val commentReplyList: List<CommentReplyEntity>
)
