/*
 * Deletes one cached read response, picked by its adapter position, and reports through
 * ReadCacheSupplier tagged 4.
 */
package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.pax.controllers.BookReadRepository

internal suspend fun ReadCacheActivity.readCacheItemCoroutine(
    adapterRecord: ReadCacheListAdapter, position: Int) {
    // The entry at that position must be a ReadResponse, or the cast throws.
    BookReadRepository.deleteReadResponse(
        adapterRecord.data[position] as com.mobile.shannon.pax.entity.read.ReadResponse,
        ReadCacheSupplier(this, 4))
}
