/*
 * Sends commentText as a reply to the read mark's comment through CommentController, with a
 * ThoughtReplyCallback that holds the mark, the adapter and the view holder.
 */
package com.mobile.shannon.pax.user.userpage

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.ReadMark

suspend fun CommentSendTask(readMark: ReadMark, commentText: String, adapter: UserThoughtsAdapter, holder: BaseViewHolder) {
    CommentController.replyToComment(readMark.commentId, commentText, ThoughtReplyCallback(readMark, adapter, holder))
}
