package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity

/** Sends a like for the replied-to comment. */
internal suspend fun likeReplyComment(replyComment: CommentEntity) {
    // Only the id is sent; the replied-to comment's like state stays unchanged here.
    CommentController.likeComment(replyComment.id)
}
