/*
 * Clears pendingPlay three seconds after starting, unless cancelled before then.
 */
package com.mobile.shannon.pax.read.bookread

import kotlinx.coroutines.delay

internal suspend fun BookReadBaseActivity.resetPendingPlay() {
    delay(3000L)
    pendingPlay = false
}
