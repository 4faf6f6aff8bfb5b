package com.mobile.shannon.pax.read.bookread

import kotlinx.coroutines.delay

/**
 * Clears the [BookReadActivity.isHighlightScrolling] "busy" flag after a delay
 * of 500 ms.
 */
internal suspend fun BookReadActivity.clearBusyFlagDelay() {
    // The flag stays set for 500 ms after the call.
    delay(500L)
    isHighlightScrolling = false
}
