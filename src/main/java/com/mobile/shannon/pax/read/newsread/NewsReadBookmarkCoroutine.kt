/*
 * Saves a bookmark read mark for the open article from a pair holding an integer and a text.
 */
package com.mobile.shannon.pax.read.newsread

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.controllers.BookReadRepository

internal suspend fun newsReadBookmarkCoroutine(activity: NewsReadActivity, it: Pair<Int?, String?>) {

    // Passes 0 and the text's length, e.g. 12 for a 12-character text.
    ReadMarkManager.addReadMark(
        activity.readId, activity.readType, null, it.second, it.first, 0,
        it.second.toString().length, false, activity.readTitle, "bookmark",
        NewsReadCallback(activity, 5))
}
