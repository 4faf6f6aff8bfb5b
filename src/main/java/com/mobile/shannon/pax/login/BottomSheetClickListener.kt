/*
 * Handles a tap inside a bottom sheet by opening the verification-code dialog for the given phone
 * and then closing the sheet.
 */
package com.mobile.shannon.pax.login

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class BottomSheetClickListener(
        private val context: Context,
        private val phone: String?,
        private val callback: (Any?) -> Unit,
        private val dialogRef: Ref.ObjectRef<BottomSheetDialog>,
        private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        LoginUtils.showVerifyCodeDialog(context, phone, callback)
        // The sheet is read through the shared reference at tap time, so the reference must be set
        // before any tap.
        dialogRef.element.dismiss()
    }
}
