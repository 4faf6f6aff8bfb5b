package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity

/** Deletes the reply [item]; once the server confirms, it leaves the list of [adapter]. */
internal suspend fun ReplyDeleteRequest(item: CommentReplyEntity, adapter: ReadCommentSubListAdapter) {
    CommentController.deleteComment(item.id) {
        val index = adapter.data.indexOf(item)
        if (index >= 0) adapter.remove(index)
    }
}
