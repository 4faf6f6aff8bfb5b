/*
 * Exports this fragment's read marks; ReadMarkCallback case 1 then shows a success toast and opens
 * the writing page with the returned paxID.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.ReadMarkManager

/**
 * @see [ReadMarkCallback.invoke] case 1
 */
internal suspend fun ReadMarkFragment.exportReadMarks() {
    ReadMarkManager.exportReadMarks(
        readId = defaultReadId,
        readType = defaultReadType,
        callback = ReadMarkCallback(this, callbackId = 1)
    )
}
