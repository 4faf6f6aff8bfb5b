/*
 * Clears all cached read responses and reports through ReadCacheSupplier tagged 3.
 */
package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.pax.controllers.BookReadRepository

internal suspend fun readCacheRefreshCoroutine(activity: ReadCacheActivity) {
    BookReadRepository.clearReadResponses(ReadCacheSupplier(activity, 3))
}
