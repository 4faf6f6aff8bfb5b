/*
 * Links a sentence in the source text to its polished counterpart. A click first clears the
 * highlights of every other pair in the activity's response, then toggles this pair: it adds a
 * background highlight to both spannables when absent, or removes it when present. The highlight
 * spans are stored on the SentenceRelation itself, so that object carries the on/off state between
 * clicks. When the source-side highlight is newly added, the opposite scroll view is animated to
 * the matching sentence, whose position is measured with a hidden TextView.
 */
package com.mobile.shannon.pax.study.writingpolish

import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.entity.algo.SentenceRelation

class SentenceHighlightSpan(val activity: WritingPolishActivity,
                            val sentenceRelation: SentenceRelation) : ClickableSpan() {

    /**
     * Chosen once, at construction, from the dark-theme flag at that moment.
     */
    val highlightColor = Color.parseColor(if (PaxDeviceHelper.isDarkTheme()) "#aa22351E" else "#99BEF9AD")

    override fun onClick(widget: View) {
        // 恢复
        activity.response?.sentence_map?.forEach { sr ->
            if (sr != sentenceRelation && sr.before_span != null) {
                // Clearing the other pairs first leaves only this pair able to stay highlighted.
                activity.sentenceSpannable?.removeSpan(sr.before_span)
                sr.before_span = null
            }
            if (sr != sentenceRelation && sr.after_span != null) {
                activity.resultSpannable?.removeSpan(sr.after_span)
                sr.after_span = null
            }
        }
        // Reassigning the spannables shows the removals in both TextViews before this pair is
        // toggled.
        activity.binding.mSourceTv.text = activity.sentenceSpannable
        activity.binding.mTargetTv.text = activity.resultSpannable

        // Ends true only when the source highlight was just added and the result highlight was not
        // just removed; only then does the view scroll.
        var find = false
        if (sentenceRelation.before_span == null) {
            find = true
            // setSpan throws when an offset lies outside the text; runCatching only logs the
            // error, so the click still finishes.
            kotlin.runCatching {
                if (activity.sentenceSpannable != null) {
                    sentenceRelation.before_span = BackgroundColorSpan(highlightColor)
                    activity.sentenceSpannable?.setSpan(sentenceRelation.before_span, sentenceRelation.before_start, sentenceRelation.before_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.onFailure {
                Log.e("pitaya", Log.getStackTraceString(it))
            }
        } else {
            // A second click on the same pair turns its source highlight off.
            activity.sentenceSpannable?.removeSpan(sentenceRelation.before_span)
            sentenceRelation.before_span = null
            find = false
        }
        if (sentenceRelation.after_span == null) {
            kotlin.runCatching {
                if (activity.resultSpannable != null) {
                    sentenceRelation.after_span = BackgroundColorSpan(highlightColor)
                    activity.resultSpannable?.setSpan(sentenceRelation.after_span, sentenceRelation.after_start, sentenceRelation.after_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.onFailure {
                Log.e("pitaya", Log.getStackTraceString(it))
            }
        } else {
            activity.resultSpannable?.removeSpan(sentenceRelation.after_span)
            sentenceRelation.after_span = null
            find = false
        }
        activity.binding.mSourceTv.text = activity.sentenceSpannable
        activity.binding.mTargetTv.text = activity.resultSpannable

        if (find) {
            val textView = widget as? TextView
            // The target offset comes from the other panel: a click in the source text scrolls to
            // the sentence start in the result text, and the reverse for the result text; untagged
            // views give -1 and do not scroll.
            val correspondingStart = when (widget.tag) {
                "source_tv" -> { // 源文本框的点击事件
                    sentenceRelation.after_start
                }

                "target_tv" -> {
                    sentenceRelation.before_start
                }

                else -> {
                    -1
                }
            }

            if (correspondingStart >= 0) {
                // Takes the text of the opposite panel; a widget that is not a tagged TextView
                // ends the handler here.
                val anchorStr = when (textView?.tag?.toString()) {
                    "source_tv" -> {
                        activity.binding.mTargetTv.text.toString()
                    }

                    "target_tv" -> {
                        activity.binding.mSourceTv.text.toString()
                    }

                    else -> {
                        return
                    }
                }
                // Guards substring: an offset beyond the text, such as 120 in a 100-character
                // string, ends the handler.
                if (correspondingStart > anchorStr.length) return
                // The hidden measuring TextView lays out the text up to the sentence start, so its
                // layout height gives the sentence's vertical position.
                activity.binding.mMeasureTv.text = anchorStr.substring(0, correspondingStart)
                val layoutHeight = activity.binding.mMeasureTv.layout.height
                val lineHeight = activity.binding.mMeasureTv.lineHeight
                when (textView?.tag?.toString()) {
                    "source_tv" -> {
                        val scrollView = activity.binding.mTargetScrollView
                        // startScroll takes deltas, so the current scroll position is subtracted:
                        // with layout height 800, line height 40 and scrollY 100, dy is 620 and
                        // the view ends at 720, two lines above the sentence. x returns to 0, and
                        // the move spans 3000 ms.
                        scrollView.scroller!!.startScroll(scrollView.scrollX, scrollView.scrollY, 0 - scrollView.scrollX, layoutHeight - lineHeight * 2 - scrollView.scrollY, 3000)
                        scrollView.invalidate()
                    }

                    "target_tv" -> {
                        val scrollView = activity.binding.mSourceScrollView
                        scrollView.scroller!!.startScroll(scrollView.scrollX, scrollView.scrollY, 0 - scrollView.scrollX, layoutHeight - lineHeight * 2 - scrollView.scrollY, 3000)
                        scrollView.invalidate()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps the plain text look: no link color, no underline
    }
}
