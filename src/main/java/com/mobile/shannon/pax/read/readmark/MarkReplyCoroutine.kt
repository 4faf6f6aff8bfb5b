/*
 * Posts content as a reply to the mark's comment. CommentCallback in type 1 then gets the
 * CreateCommentResponse and reloads the replies.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.ReadMark
import kotlin.jvm.internal.Ref

suspend fun markReplyCoroutine(item: ReadMark, content: String, adapter: OpenThoughtListAdapter, replyListAdapter: Ref.ObjectRef<*>) {
    CommentController.replyToComment(item.commentId, content, CommentCallback(adapter, item, replyListAdapter, 1))
}
