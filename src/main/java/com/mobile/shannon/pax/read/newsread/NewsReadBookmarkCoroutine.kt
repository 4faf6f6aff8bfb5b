package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.pax.controllers.BookReadRepository

internal suspend fun newsReadBookmarkCoroutine(activity: NewsReadActivity, it: Pair<Int?, String?>) {

    // The range runs from 0 to the text length; a null text gives "null", so length 4.
    BookReadRepository.requestBookSearch(
        activity.itemId, activity.itemType, null, it.second, it.first, 0,
        it.second.toString().length, false, activity.itemTitle, "bookmark",
        NewsReadCallback(activity, 5))
}
