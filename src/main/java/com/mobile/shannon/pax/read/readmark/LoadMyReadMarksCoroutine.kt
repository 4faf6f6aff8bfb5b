/*
 * Requests the user's own read marks of the fragment's markType; ReadMarkCallback's fallback
 * branch replaces the shown list and scrolls it to the top.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.ReadMarkManager

/**
 * @see [ReadMarkCallback.invoke] case 3
 */
internal suspend fun ReadMarkFragment.loadMyReadMarks() {
    ReadMarkManager.requestMyReadMarks(
        readId = defaultReadId,
        readType = defaultReadType,
        operation = "my",
        markType = markType,
        callback = ReadMarkCallback(this, callbackId = 3)
    )
}
