package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity

/** Sends a like for the root comment. */
internal suspend fun likeRootComment(rootComment: CommentEntity) {
    // Only the id is sent; the root comment's local like state is not changed here.
    CommentController.likeComment(rootComment.id)
}
