/*
 * Clears the book cache through BookReadRepository and then re-runs the activity's initView. It
 * can also be launched as a coroutine block, in which case the scope argument is ignored.
 */
package com.mobile.shannon.pax.discover.book

import com.mobile.shannon.pax.controllers.BookReadRepository

class BookCacheRefreshCoroutine(private val activity: BookCacheListActivity, completion: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The coroutine block form, for launch from the Java list factory. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val bookReadRepository = BookReadRepository
        // The cache is cleared before initView, so the rebuilt view reflects the cleared state.
        bookReadRepository.clearBookCache()
        activity.initView()
    }
}
