/*
 * Sends the text as a reply to the comment's id, and gives CommentReplyCallback the comment, the
 * list adapter and the row holder.
 */
package com.mobile.shannon.pax.read.comment

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity

internal suspend fun commentReplySubmitJob(item: CommentEntity, it: String, adapter: ReadCommentListAdapter, holder: BaseViewHolder) {
    CommentController.replyToComment(item.id, it, CommentReplyCallback(item, adapter, holder))
}
