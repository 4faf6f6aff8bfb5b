package com.mobile.shannon.pax.study.examination.cloze

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Runs when an answer input dialog is dismissed; type 0 closes the soft keyboard it opened.
 */
class EditTextCallback(private val type: Int, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (type == 0) KeyboardUtils.hideSoftInput(activity)
    }
}
