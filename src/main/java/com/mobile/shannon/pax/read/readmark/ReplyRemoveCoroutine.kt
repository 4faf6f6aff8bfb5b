/*
 * Deletes the reply's comment by id. ReplyDeleteHandler in mode 1 holds the adapter and reply.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.ReadMarkReply

suspend fun replyRemoveCoroutine(item: ReadMarkReply, adapter: ReadMarkDetailAdapter) {
    CommentController.deleteComment(item.commentId, ReplyDeleteHandler(adapter, item, 1))
}
