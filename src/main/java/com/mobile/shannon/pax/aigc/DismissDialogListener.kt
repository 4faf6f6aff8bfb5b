/*
 * A click listener that dismisses the BottomSheetDialog held in a shared Ref.ObjectRef. It reads
 * the holder only at click time, so the listener can be attached before the dialog is created and
 * assigned to the holder.
 */
package com.mobile.shannon.pax.aigc

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * kind only selects a branch in onClick, and every branch does the same thing, so any Int value
 * behaves alike.
 */
class DismissDialogListener(
    val dialogHolder: Ref.ObjectRef<*>,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every kind dismisses the sheet held in dialogHolder; an unset holder fails like an uninitialized lateinit
        when (kind) {
            // If the holder's element is not a BottomSheetDialog, the cast fails with
            // ClassCastException instead of dismissing.
            0 -> ((dialogHolder.element ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")) as BottomSheetDialog).dismiss()
            7 -> ((dialogHolder.element ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")) as BottomSheetDialog).dismiss()
            in 1..6, in 8..28 -> ((dialogHolder.element ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")) as BottomSheetDialog).dismiss()
            else -> ((dialogHolder.element ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")) as BottomSheetDialog).dismiss()
        }
    }
}
