package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.CommentController

/** Loads the current page of replies to the root comment. */
internal suspend fun CommentDetailActivity.loadRootCommentReplies() {
    // Both detail and its rootComment must be set before this runs, or the double-bang throws;
    // currentPage picks which page of replies is fetched.
    CommentController.queryReplies(
        pageIndex,
        detail!!.rootComment!!.id,
        ActivityCallback(28, this),
    )
}
