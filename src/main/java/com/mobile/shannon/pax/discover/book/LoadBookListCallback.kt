package com.mobile.shannon.pax.discover.book

import kotlinx.coroutines.CoroutineScope

/** The keyword book search ([loadBooksPagedCoroutine]) as a launch block. */
class LoadBookListCallback(private val activity: BooksActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBooksPagedCoroutine(activity)
}
