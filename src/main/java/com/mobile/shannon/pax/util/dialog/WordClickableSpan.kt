/*
 * A clickable span whose kind picks the action: kind 0 opens target as a URL, kind 1 hands the
 * selection to a strike-through word view, and other kinds select the word in a word view and
 * report the nearest cloze match to its listener.
 */
package com.mobile.shannon.pax.util.dialog

import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.study.examination.cloze.BankedClozeActivity
import com.mobile.shannon.pax.widget.getwordtextview.GetWordStrikeThroughTextView
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import kotlin.math.abs

class WordClickableSpan(val kind: Int, val target: Any?) : ClickableSpan() {

    /**
     * Only kind 0 takes the default link styling, minus the underline; other kinds leave the paint
     * untouched.
     */
    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
    }

    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                // Here target must be a String, otherwise the cast throws.
                AppFunctions.openUrl(target as String)
            }
            1 -> {
                val textView = widget as TextView
                val start = textView.selectionStart
                val end = textView.selectionEnd
                val get = target as GetWordStrikeThroughTextView
                // A bound of -1 means no selection, so nothing happens then or when the target
                // view has no text.
                if (!TextUtils.isEmpty(get.text) && start != -1 && end != -1) {
                    textView.text.subSequence(start, end).toString()
                    GetWordStrikeThroughTextView.applySelectedSpan(get, textView)
                }
            }
            else -> {
                val textView = widget as TextView
                val start = textView.selectionStart
                val end = textView.selectionEnd
                val get = target as GetWordTextView
                if (!TextUtils.isEmpty(get.text) && start != -1 && end != -1) {
                    textView.text.subSequence(start, end).toString()
                    get.selectSpan(get, textView)
                    val clickListener = get.mClozeClickListener
                    if (clickListener != null) {
                        val spannableString = get.spannableText
                        val matcher = get.mClozePattern.matcher(spannableString)
                        // Finds the match whose start lies closest to the selection start; ties
                        // keep the earlier one and with no matches the listener gets -1. Example:
                        // matches at 3 and 20 with start 15 give gaps 12 and 5, so index 1.
                        var smallestIndex = -1
                        var tempIndex = 0
                        // A match more than 9999 characters away is never chosen.
                        var smallest = 9999
                        while (matcher.find()) {
                            val value = matcher.start()
                            val gap = abs(value - start)
                            if (gap < smallest) {
                                smallest = gap
                                smallestIndex = tempIndex
                            }
                            tempIndex++
                        }
                        clickListener
                            .onClozeClick(widget, start, end, smallestIndex)
                    }
                }
            }
        }
    }
}
