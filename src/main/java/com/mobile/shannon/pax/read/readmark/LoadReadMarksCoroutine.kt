/*
 * Requests the read-mark counts; ReadMarkCallback case 2 applies them with updateCounts and then
 * calls reloadData.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.ReadMarkManager

/**
 * @see [ReadMarkCallback.invoke] case 2
 */
internal suspend fun ReadMarkFragment.loadReadMarks() {
    ReadMarkManager.requestReadMarks(readId = defaultReadId, readType = defaultReadType, callback = ReadMarkCallback(this, callbackId = 2))
}
