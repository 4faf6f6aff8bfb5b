package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.appearance.ReadFontUtils

internal fun BookReadActivityNew.loadBookContent(book: Book) {
    // Applies the reading font size and typeface, then shows the whole book content.
    binding.m.apply {
        textSize = ReadFontUtils.readFontSize.toFloat()
        setTypeface(ReadFontUtils.getTypeface(null))
        text = book.getContent()
    }
}
