/*
 * Calls CommentController.deleteComment with the comment's id and a BookReadSwitchLambda of case
 * 10 holding the list adapter and comment.
 */
package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda

internal suspend fun commentRefreshJob(item: CommentEntity, adapter: ReadCommentListAdapter) {
    CommentController.deleteComment(item.id, BookReadSwitchLambda(10, adapter, item))
}
