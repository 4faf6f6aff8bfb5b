package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentApiHolder
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity

/**
 * Calls likeComment with the reply's id and ignores any result.
 */
internal suspend fun replyDeleteJob(item: CommentReplyEntity) {
    CommentApiHolder.likeComment(item.id)
}
