/*
 * Fetches one page of 20 comments, so page 2 starts at offset 40.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun loadCommentsLambda(pageNum: Int, commentId: Int) =
    CommentController.getService().getComments(
        offset = pageNum * 20,
        limit = 20,
        contextId = commentId
    )
