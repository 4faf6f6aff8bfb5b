package com.mobile.shannon.pax.discover.qa

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.BookReadRepository

suspend fun fetchQuestionList(fragment: DiscoverQAFragment) {
    BookReadRepository.queryReadMarks(
        category = "all",
        offset = fragment.pageNum * fragment.pageSize,
        limit = fragment.pageSize,
        type = "question",
        activityCallback = ActivityCallback(8, fragment),
    )
}
