/*
 * Copies a cached book's pages and parts into the shared current book and tags them with the key
 * from buildLayoutKey. It then sets the visibility of the loading and content layouts and rebuilds
 * the pages with setupPages.
 */
package com.mobile.shannon.pax.read.bookread

import android.util.Log
import com.mobile.shannon.pax.entity.file.common.Book
import viewutil.visibleOrGone
import viewutil.visibleOrInvisible

suspend fun BookReadActivityNew.restoreBookCache(book: Book) {
    BookReadEventReceiver.currentBook.pages = book.pages
    BookReadEventReceiver.currentBook.parts = book.parts
    BookReadEventReceiver.currentBook.pageMeasureInfoString = buildLayoutKey()
    binding.mLoadingLayout.root.visibleOrInvisible(true)
    binding.mContentLayout.visibleOrGone(true)
    setupPages()
    Log.e("pitaya", "jdoe: book pages has cache")
}
