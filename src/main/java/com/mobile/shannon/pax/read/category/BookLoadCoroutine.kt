package com.mobile.shannon.pax.read.category

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.read.bookread.BookReadActivity
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver

/**
 * Load book coroutine.
 */
suspend fun DirectoryFragment.BookLoadCoroutine() {
    // The book is the one the reader event receiver currently holds, not one chosen in this
    // fragment.
    val bookId = BookReadEventReceiver.id()
    BookReadRepository.requestBookInfo(bookId) {
        val cataData = it.data
        // The title may be null when the response carries no data.
        setText(cataData?.title)
        (activity as BookReadActivity).setCategoryToNewBook(cataData)
    }
}
