/*
 * Request body for replying to a comment by its integer id with text content.
 */
package com.mobile.shannon.pax.entity.comment

import com.google.gson.annotations.SerializedName

data class ReplyCommentRequest(
    @SerializedName("comment_id") val commentId: Int,
    @SerializedName("content") val content: String
)
