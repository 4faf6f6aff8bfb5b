package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs as a timer to increment the page progress indicator.
 *
 * Waits 50 ms before each increment, reports the progress and calls itself
 * again as long as [BookReadBaseActivity.dialogShown] is set and the last
 * part of the book has not been reached.
 */
fun BookReadBaseActivity.updateIfStillNotRead(progressUpdateCallback: OnTextSubmitListener) {
    launch(Dispatchers.Main) {
        delay(50)
        // The increment comes before reporting, so the first report is already one past the
        // starting index.
        lastPageIndex++
        withContext(Dispatchers.Main) {
            updateProgress(progressUpdateCallback)
        }
        // Ticking stops once the dialog closes or partNum is reached, so with 50 ms steps from 0
        // to 10 parts it takes about 500 ms.
        if (dialogShown && lastPageIndex < BookReadEventReceiver.currentBook.partNum) {
            if (dialogShown) updateIfStillNotRead(progressUpdateCallback)
        }
    }
}
