/*
 * Passes the comment's id to CommentController.likeComment, with no callback or UI step
 * afterwards.
 */
package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity

internal suspend fun commentDeleteJob(item: CommentEntity) {
    CommentController.likeComment(item.id)
}
