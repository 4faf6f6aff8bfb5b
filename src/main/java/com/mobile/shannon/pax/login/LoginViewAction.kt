/*
 * Runs one of two view updates on a TextView when invoked, chosen by kind.
 */
package com.mobile.shannon.pax.login

import android.widget.TextView
import com.mobile.shannon.pax.controllers.AppFlags
import viewutil.setVisible

class LoginViewAction(@JvmField val textView: TextView, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                textView.setVisible(true)
            }

            else -> {
                // Every kind other than 0 lands here: it shows "美" when the US pronunciation flag
                // is set and "英" otherwise.
                textView.text = if (AppFlags.isUsPronunciation()) "美" else "英"
            }
        }
        return Unit
    }
}
