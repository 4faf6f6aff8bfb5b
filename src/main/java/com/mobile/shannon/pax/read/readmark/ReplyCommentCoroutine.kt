/*
 * Posts content as a reply to the item's comment; on success, ReplyListCallback case 0 runs with
 * this adapter.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.ReadMarkReply

/**
 * @see [ReplyListCallback.invoke] case 0
 */
internal suspend fun OpenThoughtReplyAdapter.replyComment(item: ReadMarkReply, content: String) {
    CommentController.replyToComment(
        id = item.commentId,
        content = content,
        onSuccess = ReplyListCallback(this, 0)
    )
}
