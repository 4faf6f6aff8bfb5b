package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.controllers.BookReadRepository

/**
 * @see [ReadMarkCallback.invoke] case 0
 */
internal suspend fun ReadMarkFragment.sendThought(content: String) {
    // Sent as a "thought" read mark; the unused quote and range fields are null and
    // the nickname is the current title.
    ReadMarkManager.addReadMark(
        readId = defaultReadId,
        readType = defaultReadType,
        markContent = content,
        originContent = null,
        listPosition = null,
        startIndex = null,
        endIndex = null,
        readTitle = defaultTitle,
        markType = "thought",
        callback = MultiActionLambda(27)
    )
}
