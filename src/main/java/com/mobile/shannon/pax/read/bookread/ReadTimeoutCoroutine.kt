/*
 * After two minutes, flags the activity to ask for confirmation on exit.
 */
package com.mobile.shannon.pax.read.bookread

import kotlinx.coroutines.delay

suspend fun ReadTimeoutCoroutine(activity: BookReadBaseActivity) {
    delay(2 * 60 * 1000)
    activity.shouldConfirmExit = true
}
