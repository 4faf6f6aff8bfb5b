/*
 * Waits three seconds, then hides the reading controls and overlay.
 */
package com.mobile.shannon.pax.read.bookread

import kotlinx.coroutines.delay

internal suspend fun BookReadActivityNew.hideControlsAfterDelay() {
    delay(3000L)
    setControlsVisible(false)
    toggleOverlay(false)
}
