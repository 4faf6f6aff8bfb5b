/*
 * Posts a new comment on the open article, reporting through NewsReadCallback tagged 3.
 */
package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.pax.controllers.CommentController

internal suspend fun newsReadFetchCoroutine(content: String, activity: NewsReadActivity) {
    // Blank or whitespace-only input sends nothing.
    if (!content.isBlank()) {
        val itemId = activity.readId
        val itemType = activity.readType
        CommentController.createComment(itemType, itemId, content, NewsReadCallback(activity, 3))
    }
}
