/*
 * Sets shouldConfirmExit on the activity once 120000 ms, two minutes, pass.
 */
package com.mobile.shannon.pax.read.newsread

import kotlinx.coroutines.delay

internal suspend fun newsReadTimerCoroutine(activity: NewsReadActivity) {
    delay(2 * 60 * 1000.toLong())
    activity.shouldConfirmExit = true
}
