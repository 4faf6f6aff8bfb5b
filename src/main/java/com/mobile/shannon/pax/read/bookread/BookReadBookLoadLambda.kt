/*
 * Shows a book's whole content in the activity's text view, setting the current reading font size
 * and typeface before the text. LoadBookCoroutine wraps this as a coroutine block for launching.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal fun BookReadActivityNew.loadBookContent(book: Book) {
    binding.m.apply {
        textSize = ReadFontUtils.readFontSize.toFloat()
        setTypeface(ReadFontUtils.getTypeface(null))
        text = book.getContent()
    }
}

/** Launch block that shows the loaded [book] in [activity]. */
class LoadBookCoroutine(private val activity: BookReadActivityNew, private val book: Book, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The block touches views, so the scope it is launched in must run it
     * on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.loadBookContent(book)
}
