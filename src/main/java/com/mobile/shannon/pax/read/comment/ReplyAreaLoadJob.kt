package com.mobile.shannon.pax.read.comment

import android.view.ViewGroup
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity

/**
 * Deletes the comment by id. The ReplyAreaCallback of kind 0 handles the result with replyArea.
 */
internal suspend fun replyAreaLoadJob(replyComment: CommentEntity, replyArea: ViewGroup) {
    CommentController.deleteComment(replyComment.id, ReplyAreaCallback(0, replyArea))
}
