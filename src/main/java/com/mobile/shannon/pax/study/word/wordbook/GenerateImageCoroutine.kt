/*
 * Saves a bitmap of the activity's capture layout to the album, with the one-based page number in
 * its name. On success it schedules progressUpdateCoroutine on the main dispatcher to move on to
 * the next page.
 */
package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.AlbumImageSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private fun generateImageCoroutine(coroutineScope: CoroutineScope, activity: WordListExportActivity) {
    // Any throwable is swallowed, so the next page is never scheduled.
    try {
        val info = AlbumImageSaver.saveBitmap(
            AlbumImageSaver.captureView(activity.binding.captureLayout),
            "Pitaya-" + activity.getString(R.string.word_book) + "-" + (activity.pageIndex + 1)
        )
        if (info.code == 0) {
            coroutineScope.launch(
                context = Dispatchers.Main,
                block = { progressUpdateCoroutine(activity) }
            )
        } else {
            PrefUtils.showToast(info.msg)
        }
    } catch (e: Throwable) {
        // ignored
    }
}
