package com.mobile.shannon.pax.write

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adds one second of writing time per tick and shows a hint once the daily limit is reached.
 */
suspend fun WritingWebActivity.writingTimerCoroutine() {
    // Each tick reschedules itself on Main until the total reaches the limit; after the hint is
    // shown no further tick runs.
    delay(1000)
    writtenMillis += 1000
    // With the 30-minute limit, the hint appears on the 1800th tick.
    if (writtenMillis >= maxWriteMillis) {
        PrefUtils.showToast(getString(R.string.today_write_time_hint))
    } else {
        launch(Dispatchers.Main) {
            writingTimerCoroutine()
        }
    }
}
