/*
 * Styles the text between SNHighlight tags while Html.fromHtml parses a string, as
 * TimeTextUtils.highlightHtml does. The opening tag records the current output length. The closing
 * tag then applies a color span over the range from that offset to the new length, plus an
 * optional 1.5x size span and an optional bold span. The start offset lives in a field between the
 * two calls, so nested SNHighlight tags would overwrite it.
 */
package com.mobile.shannon.pax.util

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import org.xml.sax.XMLReader

class HighlightTagHandler(context: Context, val highlightColor: Int, val bold: Boolean, val enlarge: Boolean): Html.TagHandler {

    var highlightStart: Int = 0
    var highlightEnd: Int = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Html.fromHtml calls this for every tag it does not handle itself, and any tag other than
        // SNHighlight adds no span.
        if (tag == "SNHighlight") {
            if (opening) {
                highlightStart = output.length
            } else {
                highlightEnd = output.length
                output.setSpan(
                    ForegroundColorSpan(highlightColor),
                    highlightStart,
                    highlightEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (enlarge) {
                    output.setSpan(RelativeSizeSpan(1.5f), highlightStart, highlightEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (bold) {
                    output.setSpan(StyleSpan(android.graphics.Typeface.BOLD), highlightStart, highlightEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
