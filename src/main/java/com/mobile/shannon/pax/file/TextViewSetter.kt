/*
 * Callback that writes a value into a text view, with the mode fixed at construction choosing how.
 * Modes 1 to 3 expect a String and log a share-card edit event. Mode 0 and every unlisted mode
 * expect an Int percentage. A value of the wrong type fails its cast with ClassCastException.
 */
package com.mobile.shannon.pax.file

import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.widget.QuickSandFontTextView
import viewutil.ViewUtils

class TextViewSetter(
    val textView: QuickSandFontTextView,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(mode) {
            0 -> {
                // For example, 42 shows the view with "42%". A value of -1 hides the view and
                // returns before setting text, so the old text stays.
                if (p1 as Int >= 0) {
                    ViewUtils.show(textView, true)
                } else {
                    ViewUtils.hide(textView, true)
                    return
                }
                textView.text = "${p1}%"
            }
            1 -> {
                textView.text = p1 as String
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SUB_TEXT_EDIT)
            }
            2 -> {
                textView.text = p1 as String
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_MAIN_TEXT_EDIT)
            }
            3 -> {
                // This mode logs the same event as mode 1 but wraps the text in curly quotes, so
                // abc shows as “abc”.
                textView.text = "“${p1 as String}”"
                AnalyticsReporter.reportEvent(AnalysisCategory.SHARE, AnalysisEvent.SHARE_CARD_SUB_TEXT_EDIT)
            }
            else -> {
                if (p1 as Int >= 0) {
                    ViewUtils.show(textView, true)
                } else {
                    ViewUtils.hide(textView, true)
                    return
                }
                textView.text = "${p1}%"
            }
        }
    }
}
