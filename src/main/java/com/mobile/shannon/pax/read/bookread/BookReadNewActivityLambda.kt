/*
 * Waits three seconds, then hides the reading activity's controls.
 */
package com.mobile.shannon.pax.read.bookread

import kotlinx.coroutines.delay

suspend fun BookReadNewActivityLambda(activity: BookReadBaseActivity) {
    delay(3000)
    activity.setControlsVisible(false)
}
