/*
 * Adds one second of read time per tick and stops after the daily limit is reached. At the limit
 * it shows a hint toast instead of scheduling again. Starting at 0, it takes 1,800 ticks to reach
 * the limit.
 */
package com.mobile.shannon.pax.read

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun ReadBaseActivity.ReadTimeTrackTask() {
    delay(1000)
    readTimeMillis += 1000
    if (readTimeMillis >= maxDailyReadTime) {
        PrefUtils.showToast(getString(R.string.today_read_time_hint))
    } else {
        // Each tick queues exactly one successor coroutine on Main, so every initial call starts
        // its own chain. Two calls would count time twice.
        launch(Dispatchers.Main) {
            ReadTimeTrackTask()
        }
    }
}
