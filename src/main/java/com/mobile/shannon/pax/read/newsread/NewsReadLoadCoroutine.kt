/*
 * Sends a like for the open article, reporting through NewsReadCallback tagged 4.
 */
package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.pax.controllers.CommentController

internal suspend fun newsReadLoadCoroutine(activity: NewsReadActivity) {
    CommentController.likeItem(activity.readId, activity.readType, NewsReadCallback(activity, 4))
}
