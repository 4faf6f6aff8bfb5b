package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.BookReadRepository

/**
 * @see [ReadMarkCallback.invoke] case 1
 */
internal suspend fun ReadMarkFragment.exportReadMarks() {
    // The export result arrives in ReadMarkCallback case 1, which shows a toast and opens the
    // shared page.
    BookReadRepository.requestReadMark(
        readId = defaultReadId,
        readType = defaultReadType,
        callback = ReadMarkCallback(this, callbackId = 1)
    )
}
