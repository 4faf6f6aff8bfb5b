/*
 * Loads the current book into BookReadActivityNew. Cached pages are reused when the local copy has
 * parts and pages and its stored layout key matches the activity's current one. Otherwise the
 * parts are loaded or fetched, and BookReadSwitchLambda kind 2 receives the result.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.loadBook(activity: BookReadActivityNew) {
    val localBook = BookReadRepository.queryBookLocal(BookReadEventReceiver.currentBook.id())
    val list = localBook?.parts
    val listIsNullOrEmpty = list.isNullOrEmpty()
    // The cache is valid only for the same layout key, so any layout change forces a reload.
    if (!listIsNullOrEmpty && localBook?.pageMeasureInfoString == activity.buildLayoutKey() && !localBook?.pages.isNullOrEmpty()) {
        launch(Dispatchers.Main) {
            activity.restoreBookCache(localBook!!)
        }
    } else {
        // The loading dialog appears only when no parts exist locally, since then a fetch is
        // needed.
        if (localBook?.parts.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                com.mobile.shannon.pax.util.dialog.DialogHelper.showLoading(activity)
            }
        }

        BookReadRepository.loadBookPartsOrFetch(
            BookReadEventReceiver.currentBook,
            true,
            BookReadSwitchLambda(2, this, activity)
        )
    }
}
