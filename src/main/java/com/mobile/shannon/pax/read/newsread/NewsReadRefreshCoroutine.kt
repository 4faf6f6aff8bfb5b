/*
 * Requests the open article's read content by its id and type, handing the result to
 * NewsReadCallback tagged 9.
 */
package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.pax.controllers.BookReadRepository

internal suspend fun newsReadRefreshCoroutine(activity: NewsReadActivity) {
    val sourceId = activity.readId
    val sourceType = activity.readType
    BookReadRepository
        .requestReadResponse(
            null,
            null,
            sourceId,
            sourceType,
            NewsReadCallback(activity, 9)
        )
}
