/*
 * Copies each changed hour and minute from the time picker into the shared IntRef holders, which
 * the dialog reads when the user confirms.
 */
package com.mobile.shannon.pax.study

import android.widget.TimePicker
import kotlin.jvm.internal.Ref

/**
 * 时间选择回调
 *
 */
class TimePickerChangeListener(val hourHolder: Ref.IntRef, val minuteHolder: Ref.IntRef) :
    TimePicker.OnTimeChangedListener {
    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        hourHolder.element = hourOfDay
        minuteHolder.element = minute
    }
}
