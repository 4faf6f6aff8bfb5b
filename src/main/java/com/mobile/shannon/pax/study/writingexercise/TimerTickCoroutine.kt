package com.mobile.shannon.pax.study.writingexercise

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlinx.coroutines.delay

// Advances the elapsed time by one second and refreshes the timer label.
suspend fun WritingExerciseActivity.tickTimer() {
    // Waits one second before counting, so the first tick lands a full second after the timer
    // starts.
    delay(1000)
    timeUsed++
    binding.mTimeTv.text = "${getString(R.string.time_counting)} :  ${TimeTextUtils.formatClock(timeUsed)}"
}
