/*
 * Suspending helper that passes the given comment's id to a CommentController call.
 */
package com.mobile.shannon.pax.read

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity

internal suspend fun deleteComment(comment: CommentEntity) {
    CommentController.likeComment(comment.id)
}
