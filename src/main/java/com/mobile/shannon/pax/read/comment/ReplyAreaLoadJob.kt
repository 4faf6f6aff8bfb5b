package com.mobile.shannon.pax.read.comment

import android.view.ViewGroup
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity

/**
 * Deletes the comment by id; on success the ReplyAreaCallback hides replyArea.
 */
internal suspend fun replyAreaLoadJob(replyComment: CommentEntity, replyArea: ViewGroup) {
    CommentController.deleteComment(replyComment.id, ReplyAreaCallback(replyArea))
}
