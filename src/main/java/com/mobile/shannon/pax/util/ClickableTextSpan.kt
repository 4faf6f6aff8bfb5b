/*
 * Hands its stored text to the callback when tapped. Drawing only turns the underline off, so the
 * text color comes from other spans.
 */
package com.mobile.shannon.pax.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableTextSpan(val text: String, val callback: (text: String) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback.invoke(text)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
