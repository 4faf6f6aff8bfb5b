/*
 * Reacts to edits in one of three inputs on the report screen, chosen by index: each edit resets
 * that field's background to the gray-stroke shape and hides its required notice. For index 0, the
 * content field, it also caps the text at 1500 characters and shows a counter such as "1200/1500".
 * Views are read through the activity's binding on every call, so the binding must exist before
 * the first edit.
 */
package com.mobile.shannon.pax.user.feedback

import android.text.Editable
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R

import viewutil.ViewUtils

class ContentLimitWatcher(private val activity: ReportAIGCActivity, private val index: Int) : Function1<Editable, Unit> {
    override fun invoke(editable: Editable) {
        var i = 0
        when (this.index) {
            0 -> {
                activity.getBinding2().mContentEt.background = ContextCompat.getDrawable(activity, R.drawable.shape_gray_stroke_white_bg_radius_8)
                ViewUtils.setGone(activity.getBinding2().mContentRequiredTv, true)
                // Past 1500 characters, for example 1503 after a paste, the text is cut to its
                // first 1500, a toast is shown, and the cursor is put back at the end.
                if (editable.length > 1500) {
                    PrefUtils.showToast(activity.getString(R.string.input_limit_reached))
                    val input: TextView = activity.getBinding2().mContentEt
                    val s = editable.toString().substring(0, 1500)
                    input.text = s
                    activity.getBinding2().mContentEt.setSelection(1500)
                }
                val textView = activity.getBinding2().mContentLimitTv
                val sb = StringBuilder()
                // The counter reads the editable that was passed in, which may still hold the
                // uncut length, so it is clamped: 1503 still shows as "1500/1500".
                if (editable.length <= 1500) {
                    i = editable.length
                } else {
                    i = 1500
                }
                sb.append(i)
                sb.append("/1500")
                textView.text = sb.toString()
            }
            1 -> {
                activity.getBinding2().mNameEt.background = ContextCompat.getDrawable(activity, R.drawable.shape_gray_stroke_white_bg_radius_8)
                ViewUtils.setGone(activity.getBinding2().mNameRequiredTv, true)
            }
            else -> {
                activity.getBinding2().mPhoneEt.background = ContextCompat.getDrawable(activity, R.drawable.shape_gray_stroke_white_bg_radius_8)
                ViewUtils.setGone(activity.getBinding2().mPhoneRequiredTv, true)
            }
        }
    }
}
