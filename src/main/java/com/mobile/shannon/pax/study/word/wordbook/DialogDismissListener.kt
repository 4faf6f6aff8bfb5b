package com.mobile.shannon.pax.study.word.wordbook

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.entity.study.ExamHelper
import kotlin.jvm.internal.Ref

class DialogDismissListener(private val dialogRef: Ref.ObjectRef<BottomSheetDialog>, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            // Actions 0 to 6 all just dismiss; any other action is handed to ExamHelper with the
            // clicked view.
            0, 1, 2, 3, 4, 5, 6 -> dismissDialogOnClick(dialogRef)
            else -> ExamHelper.onDialogViewClick(dialogRef, v)
        }
    }
}

/**
 * Dismisses the dialog held by [dialogRef], failing like an uninitialized lateinit when it is not set yet.
 */
internal fun dismissDialogOnClick(dialogRef: Ref.ObjectRef<BottomSheetDialog>) {
    // A null element means the dialog was never shown, which is reported like an unset lateinit.
    val dialog = dialogRef.element
        ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
    dialog.dismiss()
}

/** A click on a view of an exam dialog closes that dialog. */
fun ExamHelper.onDialogViewClick(dialogRef: Ref.ObjectRef<BottomSheetDialog>, view: View) = dismissDialogOnClick(dialogRef)
