/*
 * Posts a reply text to a comment, identified by comment id, through the comment service.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.comment.ReplyCommentRequest

suspend fun ReplyComment(commentId: Int, reply: String): Any {
    return CommentController.getService().replyComment(ReplyCommentRequest(commentId, reply))
}
