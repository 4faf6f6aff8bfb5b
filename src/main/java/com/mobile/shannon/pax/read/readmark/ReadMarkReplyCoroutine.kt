/*
 * Likes the reply's comment by commentId and passes this reply to ReplyLikeCallback case 0 as the
 * success handler.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.ReadMarkReply

/**
 * @see [ReplyLikeCallback.invoke] case 0
 */
internal suspend fun ReadMarkReply.likeReply() {
    CommentController.likeCommentCallback(
        id = commentId,
        onSuccess = ReplyLikeCallback(this, 0)
    )
}
