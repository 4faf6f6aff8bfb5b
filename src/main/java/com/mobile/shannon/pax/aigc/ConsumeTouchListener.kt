package com.mobile.shannon.pax.aigc

import android.view.MotionEvent
import android.view.View

/**
 * Takes every touch, so taps do not reach the views beneath.
 */
class ConsumeTouchListener(val mode: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?) = true
}
