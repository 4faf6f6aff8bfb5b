/*
 * Calls likeCommentCallback with the reply's comment id, and gives ReplyLikeCallback the reply in
 * mode 1.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.ReadMarkReply

suspend fun replyDeleteCoroutine(item: ReadMarkReply) {
    CommentController.likeCommentCallback(item.commentId, ReplyLikeCallback(item, 1))
}
