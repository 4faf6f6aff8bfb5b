/*
 * Posts replyContent as a reply to the reply entity's id.
 */
package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity

internal suspend fun replySendJob(item: CommentReplyEntity, replyContent: String, adapter: CommentDetailAdapter) {
    // MultiCaseCallback case 17 holds the adapter, text and reply, and ::invoke passes its invoke
    // method as the callback.
    CommentController.replyToComment(item.id, replyContent, MultiCaseCallback(adapter, replyContent, item, 17)::invoke)
}
