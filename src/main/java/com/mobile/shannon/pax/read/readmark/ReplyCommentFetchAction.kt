/*
 * Calls CommentController.deleteComment for the reply's commentId. ReplyDeleteCallback with mode 1
 * handles the result.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.ReadMarkReply

class ReplyCommentFetchAction(private val reply: ReadMarkReply, private val adapter: OpenThoughtReplyAdapter) {
    suspend fun fetch() {
        CommentController.deleteComment(this.reply.commentId, ReplyDeleteCallback(adapter, reply, 1));
    }
}
