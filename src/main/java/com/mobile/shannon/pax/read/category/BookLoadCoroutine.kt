package com.mobile.shannon.pax.read.category

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver

/**
 * Load book coroutine.
 */
suspend fun DirectoryFragment.BookLoadCoroutine() {
    // The book is the one the reader event receiver currently holds, not one chosen in this
    // fragment.
    val bookId = BookReadEventReceiver.id()
    // The catalogue list goes to case 27, which fills the directory list.
    BookReadRepository.requestBookCatalogueList(bookId, ActivityCallback(27, this))
}
