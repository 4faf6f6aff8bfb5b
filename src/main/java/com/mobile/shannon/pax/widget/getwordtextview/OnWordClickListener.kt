package com.mobile.shannon.pax.widget.getwordtextview

/**
 * Word taps on a GetWordTextView; the range is given in global text offsets.
 */
abstract class OnWordClickListener {
    abstract fun onWordClick(sentence: String, startIndex: Int, endIndex: Int)

    // 双指点选翻译
    open fun onTranslateTapSelect(sentence: String, startIndex: Int, endIndex: Int) {
    }
}
