/*
 * Calls CommentController.likeCommentCallback with the detail's comment_id. ReadMarkDetailUpdater
 * with type 1 gets the result and posts the like state.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.ReadMarkDetail

class ReadMarkDetailRefresher(private val detail: ReadMarkDetail, private val activity: ReadMarkDetailActivity) {
    suspend fun refresh() {
        CommentController.likeCommentCallback(detail.comment_id, ReadMarkDetailUpdater(activity, 1));
    }
}
