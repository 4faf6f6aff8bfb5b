/*
 * Queries all cached read responses and passes the activity, wrapped with tag 2, as the receiver.
 */
package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

internal suspend fun readCacheLoadCoroutine(activity: ReadCacheActivity) {
    BookReadRepository.queryAllReadResponses(ActivityFunctionWrapper(2, activity))
}
