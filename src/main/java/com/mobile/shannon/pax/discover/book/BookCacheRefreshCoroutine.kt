package com.mobile.shannon.pax.discover.book

import com.mobile.shannon.pax.controllers.BookReadRepository

class BookCacheRefreshCoroutine(private val activity: BookCacheListActivity) {
    suspend operator fun invoke() {
        val bookReadRepository = BookReadRepository
        // The cache is cleared before the view is rebuilt, so the list is redrawn without the
        // cleared books.
        bookReadRepository.clearBookCache()
        activity.initView()
    }
}
