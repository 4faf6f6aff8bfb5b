/*
 * Syncs the open article's read record by type, id and title, giving three separate callbacks
 * tagged 6, 7 and 8.
 */
package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.pax.controllers.BookReadRepository

internal suspend fun newsReadSyncCoroutine(activity: NewsReadActivity) {
    BookReadRepository.syncReadRecord(
        activity.readType, activity.readId, activity.readTitle,
        NewsReadCallback(activity, 6),
        NewsReadCallback(activity, 7),
        NewsReadCallback(activity, 8))
}
