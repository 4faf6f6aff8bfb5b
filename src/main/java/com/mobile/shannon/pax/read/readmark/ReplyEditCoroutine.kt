/*
 * Sends content as a reply to the reply's comment. MultiCaseCallback in case 19 holds the adapter,
 * content and reply for the result.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.entity.read.ReadMarkReply

suspend fun replyEditCoroutine(item: ReadMarkReply, content: String, adapter: ReadMarkDetailAdapter) {
    CommentController.replyToComment(item.commentId, content, MultiCaseCallback(adapter, content, item, 19))
}
