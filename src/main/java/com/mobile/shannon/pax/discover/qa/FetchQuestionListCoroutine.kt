/*
 * Loads one page of question-type read marks for the fragment; the offset is pageNum times
 * pageSize, so page 2 of size 20 starts at 40.
 */
package com.mobile.shannon.pax.discover.qa

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.ReadMarkManager

suspend fun fetchQuestionList(fragment: DiscoverQAFragment) {
    ReadMarkManager.queryReadMarks(
        filter = "all",
        offset = fragment.pageNum * fragment.pageSize,
        limit = fragment.pageSize,
        markType = "question",
        callback = ActivityCallback(8, fragment),
    )
}
