/*
 * Requests deletion of a reply by its id. A BookReadSwitchLambda of case 9 carries the detail
 * adapter and the row holder, and loadReplies forwards its arguments unchanged.
 */
package com.mobile.shannon.pax.read.comment

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda

internal suspend fun replyHelperLoadJob(item: CommentReplyEntity, adapter: CommentDetailAdapter, holder: BaseViewHolder) {
    CommentController.deleteComment(item.id, BookReadSwitchLambda(9, adapter, holder))
}

/** [replyHelperLoadJob] under the name the comment dispatcher uses. */
internal suspend fun loadReplies(item: CommentReplyEntity, adapter: CommentDetailAdapter, holder: BaseViewHolder) =
    replyHelperLoadJob(item, adapter, holder)
