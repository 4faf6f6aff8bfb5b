package com.mobile.shannon.pax.widget.getwordtextview

import android.text.style.ClickableSpan

/** Clickable span of GetWordTextView; clickType holds the segment tag, "phrase" looks up the whole sentence. */
abstract class ClickSpanBase : ClickableSpan() {
    var clickType: String? = ""
}
