/*
 * Gson maps this comment list reply from snake_case keys into counts, like state and the comments.
 */
package com.mobile.shannon.pax.entity.comment

import com.google.gson.annotations.SerializedName

import java.util.concurrent.CopyOnWriteArrayList

data class CommentListResponse(
    val id: String? = null,
    @SerializedName("comment_count") val commentCount: Int,
    @SerializedName("like_count") val likeCount: Int,
    @SerializedName("is_like") val isLike: Boolean,
    @SerializedName("data") val commentList: CopyOnWriteArrayList<CommentEntity>
)
