/*
 * Runs on each edit of a condition's text field. It clears the adapter's highlight for this row
 * when it is the selected one. It cuts the text to data.inputLimit, refreshes the counter, and
 * stores the kept text in data.result.
 */
package com.mobile.shannon.pax.aigc

import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.R
import utils.ResourceUtils
import viewutil.ViewUtils

class InputLimitWatcher(private val adapter: AIGenerateAdapter, private val position: Int, private val editView: EditText, private val hintView: TextView, private val data: ConditionData, private val limitedEditView: EditText, private val counterView: TextView) : (Editable) -> Unit {

    override fun invoke(editable: Editable) {
        // selectedPosition marks a row flagged for attention. Typing in it resets the mark to -1,
        // restores the gray border and hides the hint.
        if (adapter.selectedPosition == position) {
            adapter.selectedPosition = -1
            editView.background = ContextCompat.getDrawable(editView.context, R.drawable.shape_gray_stroke_white_bg_radius_8)
            ViewUtils.setGone(hintView, true)
        }
        val textSource = editable.toString()
        val textLength = textSource.length
        val maxLength = data.inputLimit
        // With a limit of 5, "abcdefg" becomes "abcde". A toast shows, limitedEditView is set to
        // the cut text and the cursor goes to 5.
        val replaceString = when {
            // With the default inputLimit of -1 no limit applies and the text is left as is.
            maxLength >= 0 && textLength > maxLength -> textSource.substring(0, maxLength)
            else -> null
        }
        if (replaceString != null) {
            showToast(ResourceUtils.getString(R.string.input_limit_reached))
            limitedEditView.setText(replaceString)
            limitedEditView.setSelection(maxLength)
        }
        // The counter caps the shown length at the limit, so 7 characters under a limit of 5 read
        // "5/5".
        counterView.text = "${if (editable.length > maxLength) maxLength else editable.length}/$maxLength"
        // The result stores the cut text when a cut happened and the full text otherwise.
        data.result = replaceString ?: editable.toString()
    }
}
