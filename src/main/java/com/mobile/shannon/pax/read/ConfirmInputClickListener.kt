/*
 * Click handler for the confirm button of a bottom-sheet input dialog. It checks the EditText and,
 * if asked, rewrites the text to end in a question mark. It then passes the result to the callback
 * and dismisses the dialog held in the shared reference.
 */
package com.mobile.shannon.pax.read

import android.content.Context
import android.view.View
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.widget.getwordtextview.TextSegmentUtils
import kotlin.jvm.internal.Ref

class ConfirmInputClickListener(
        private val allowEmpty: Boolean,
        private val inputView: EditText,
        private val context: Context?,
        private val addQuestionMark: Boolean,
        private val callback: (String) -> Unit,
        private val inputDialog: Ref.ObjectRef<BottomSheetDialog?>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Blank means empty or whitespace only. In that case a toast is shown and the method
        // returns, so neither the callback nor dismiss runs and the dialog stays open; context
        // must be non-null here or !! throws.
        if (!allowEmpty && inputView.text.toString().isBlank()) {
            PrefUtils.showToast(context!!.getString(R.string.input_must_not_empty))
            return
        }

        if (addQuestionMark) {
            val stringBuffer = StringBuffer(inputView.text.toString().trim())
            if (!stringBuffer.contains("?") || !stringBuffer.contains("？")) {
                // Strips trailing spaces and word separators one character at a time, then appends
                // "?" once a kept character is reached, e.g. "hello" becomes "hello?". If every
                // character is stripped, the loop ends on an empty buffer and the callback gets
                // "".
                while (stringBuffer.isNotEmpty()) {
                    val lastChar = stringBuffer.last()
                    if (lastChar == ' ' || TextSegmentUtils.wordSeparators.contains(lastChar)) {
                        stringBuffer.replace(stringBuffer.length - 1, stringBuffer.length, "")
                    } else {
                        stringBuffer.append("?")
                        break
                    }
                }
            }
            callback.invoke(stringBuffer.toString())
        } else {
            callback.invoke(inputView.text.toString().trim())
        }
        // The reference must already hold the dialog when the click happens, or !! throws.
        // Dismissal happens only after the callback has returned.
        inputDialog.element!!.dismiss()
    }
}
