package com.mobile.shannon.pax.widget.getwordtextview

/**
 * Told when the reader bookmarks a sentence; start and end are global offsets in the book.
 */
fun interface BookmarkListener {
    fun onAddBookMark(sentence: String, start: Int, end: Int)
}
