/*
 * Passes the reply's id to CommentController.likeComment, with no callback or UI step afterwards.
 */
package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity

internal suspend fun replyDeleteJob(item: CommentReplyEntity) {
    CommentController.likeComment(item.id)
}
