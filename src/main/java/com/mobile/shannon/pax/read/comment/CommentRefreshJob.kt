package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentApiHolder
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda

internal suspend fun commentRefreshJob(item: CommentEntity, adapter: ReadCommentListAdapter) {
    // Deletes the comment by id. The kind-10 callback receives the adapter and the item.
    CommentApiHolder.deleteComment(item.id, BookReadSwitchLambda(10, adapter, item))
}
