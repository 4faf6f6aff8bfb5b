package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.BookReadRepository

/**
 * Starts the detail request; the result arrives in ReadMarkDetailUpdater type 0, which rebuilds
 * the list.
 */
class ReadMarkDetailLoader(private val activity: ReadMarkDetailActivity) {
    suspend fun load() {
        BookReadRepository.requestCount(this.activity.type.value as Int, this.activity.id.value as Int, callback = ReadMarkDetailUpdater(activity, 0));
    }
}
