/*
 * Deletes one book from the database through BookReadRepository and only then re-runs the
 * activity's initView.
 */
package com.mobile.shannon.pax.discover.book

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.file.common.Book

class BookCacheRemoveCoroutine(private val book: Book, private val activity: BookCacheListActivity) {
    suspend operator fun invoke() {
        BookReadRepository.deleteBookFromDatabase(book)
        activity.initView()
    }
}
