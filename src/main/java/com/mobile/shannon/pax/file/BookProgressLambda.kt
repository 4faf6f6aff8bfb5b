/*
 * Runs as a suspend callback that loads a book's read percentage into a progress label, which
 * shows the percent or is hidden when the value is negative.
 */
package com.mobile.shannon.pax.file

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.bookread.loadReadPercent
import com.mobile.shannon.pax.widget.QuickSandFontTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookProgressLambda(
    private val adapter: PaxFileMultipleItemAdapter,
    private val book: Book?,
    private val mProgressTv: QuickSandFontTextView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope passed in is not used. Loading runs only when the adapter's context is itself
        // a CoroutineScope; otherwise nothing happens.
        val contextScope = adapter.mContext as? CoroutineScope
        val bookId = book?.id()
        val progressSetter = TextViewSetter(mProgressTv, 0)
        contextScope?.launch { loadReadPercent(bookId, progressSetter) }
    }
}
