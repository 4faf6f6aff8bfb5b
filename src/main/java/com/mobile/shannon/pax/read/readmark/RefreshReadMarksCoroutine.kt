/*
 * Requests the fragment's read marks and hands the response to a ReadResponseHandler built with
 * firstInit and this fragment.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.controllers.ReadResponseHandler

/**
 * @see [ReadResponseHandler.invoke]
 */
internal suspend fun ReadMarkFragment.refreshReadMarks(firstInit: Boolean) {
    ReadMarkManager.requestReadMarks(
        readId = defaultReadId,
        readType = defaultReadType,
        callback = ReadResponseHandler(firstInit, this)
    )
}
