/*
 * Queries every stored book through BookReadRepository, passing the invoke of an ActivityCallback
 * built with 7 and the activity as the result callback.
 */
package com.mobile.shannon.pax.discover.book

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.BookReadRepository

class BookCacheLoadCoroutine(private val activity: BookCacheListActivity) {
    suspend operator fun invoke() {
        BookReadRepository.queryAllBooks(
            ActivityCallback(
                7, activity
            )::invoke
        )
    }
}
