/*
 * Dismisses the loading dialog, sets the shared current book, then runs the block, which can read
 * it.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.util.dialog.DialogHelper

fun setBookAndExecute(book: Book, block: () -> Unit) {

    DialogHelper.dismissLoading()

    BookReadEventReceiver.currentBook = book

    block()
}
