package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity

/** Sends a like for the given comment. */
internal suspend fun likeCommentItem(item: CommentEntity) {
    // Only the id is sent; the item's like state and count are left unchanged here.
    CommentController.likeComment(item.id)
}
