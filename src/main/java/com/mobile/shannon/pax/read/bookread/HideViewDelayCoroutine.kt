/*
 * After three seconds, hides the overlay view only if it exists and is still visible.
 */
package com.mobile.shannon.pax.read.bookread

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun BookReadBaseActivity.hideOverlayAfterDelay() {
    delay(3000L)
    if (getOverlayView() != null && getOverlayView()?.visibility == View.VISIBLE) {
        toggleOverlay(false)
    }
}
