/*
 * Shows a green success hint, pauses briefly, then runs the callback and dismisses the dialog.
 */
package com.mobile.shannon.pax.util.dialog

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import kotlinx.coroutines.delay

suspend fun VerifySuccessHintCoroutine(
    mHintTv: TextView,
    onVerifySuccess: (() -> Unit)?,
    thisShow: MaterialDialog,
    context: Context
) {
    mHintTv.setTextColor(ContextCompat.getColor(context, R.color.green_right))
    // Throws a ClassCastException if the context is not a PaxBaseActivity.
    mHintTv.text = (context as PaxBaseActivity).getString(R.string.verify_success)
    // The 300 ms pause keeps the hint visible before dismissal.
    delay(300L)
    onVerifySuccess?.invoke()
    thisShow.dismiss()
}
