/*
 * Starts a coroutine that loads a book's read percentage into a progress text view, borrowing the
 * adapter's context as the coroutine scope.
 */
package com.mobile.shannon.pax.user.my

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.file.TextViewSetter
import com.mobile.shannon.pax.read.bookread.loadReadPercent
import com.mobile.shannon.pax.widget.QuickSandFontTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookProgressUpdateJob(private val adapter: BookShelfAdapter, private val book: Book, private val progressTv: QuickSandFontTextView) {
    fun run() {
        // The context is used only when it is also a CoroutineScope; otherwise the safe cast gives
        // null and nothing is launched.
        val activity = adapter.getAdapterContext() as? CoroutineScope
        activity?.launch { loadReadPercent(book.id(), TextViewSetter(progressTv, 4)) }
    }
}
