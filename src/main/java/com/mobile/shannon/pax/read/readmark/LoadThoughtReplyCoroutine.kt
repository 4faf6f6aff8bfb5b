package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.ReadMarkManager

/**
 * @see [ReplyListCallback.invoke] case 1
 */
internal suspend fun OpenThoughtReplyAdapter.loadThoughtReply() {
    // highlightCommentId is passed as clear; the result goes to ReplyListCallback case 1.
    ReadMarkManager.requestReplies(
        commentId = highlightCommentId,
        callback = ReplyListCallback(this, 1)
    )
}
