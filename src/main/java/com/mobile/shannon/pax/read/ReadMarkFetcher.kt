package com.mobile.shannon.pax.read

import android.content.Context
import com.mobile.shannon.pax.collection.CollectionTask
import com.mobile.shannon.pax.controllers.BookReadRepository

internal suspend fun fetchReadMark(
    context: Context,
    markId: Int?,
    it: String?,
    markType: String?
) {
    // markId must not be null here; a null value throws before any request is made.
    BookReadRepository.requestBookInfo(markId!!, it, CollectionTask(context, markType, markId, it))
}
