/*
 * Each call advances `currentPart`, reports it on the main dispatcher, then launches a fresh call
 * in the activity's scope.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Moves on one part every 50 ms while auto turning is on and parts remain.
suspend fun previewDownloadCoroutine(activity: BookPreviewActivity, progressUpdateCallback: OnTextSubmitListener?) {
    kotlinx.coroutines.delay(50)

    activity.currentPart++
    kotlinx.coroutines.withContext(Dispatchers.Main) {
        progressUpdateCoroutine(activity, progressUpdateCallback!!)
    }

    // With `partNum` 3 and `currentPart` 0, the calls report 1, 2, then 3 capped to 2, and stop.
    if (activity.autoTurning && activity.currentPart < BookReadEventReceiver.currentBook.partNum) {
        progressUpdateCallback?.let {
            // `autoTurning` is checked again just before relaunching.
            if (activity.autoTurning) {
                activity.launch { previewDownloadCoroutine(activity, it) }
            }
        }
    }
}
