/*
 * Coroutine body that loads the parts of the book currently held by BookReadEventReceiver and
 * hands the results to a MultiCaseCallback built around the preview activity and the given
 * text-submit listener.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import kotlinx.coroutines.CoroutineScope

class LoadBookCoroutine(
    private val activity: BookPreviewActivity,
    private val callback: OnTextSubmitListener
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val book: Book = BookReadEventReceiver.currentBook
        // The scope passed to invoke is forwarded into the callback, together with the activity
        // and the listener.
        val multiCaseCallback = MultiCaseCallback(activity, scope, callback, 16)
        BookReadRepository.loadBookParts(book, multiCaseCallback)
    }
}
