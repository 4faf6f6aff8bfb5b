package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.aigc.MultiActionLambda
import com.mobile.shannon.pax.controllers.BookReadRepository

/**
 * @see [ReadMarkCallback.invoke] case 0
 */
internal suspend fun ReadMarkFragment.sendThought(content: String) {
    // Sent as a "thought" through the book search request; unused reference options are null and
    // the nickname is the current title.
    BookReadRepository.requestBookSearch(
        readId = defaultReadId,
        readType = defaultReadType,
        message = content,
        pages = null,
        curTitle = null,
        usePdfRef = null,
        recursiveRef = null,
        nickname = defaultTitle.value,
        modality = "thought",
        callback = MultiActionLambda(value = 27)
    )
}
