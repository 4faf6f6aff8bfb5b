/*
 * Underlines text in a given color and thickness by calling TextPaint's setUnderlineText(int,
 * float) through reflection; if the lookup or the call throws, a plain default underline is drawn
 * instead.
 */
package com.mobile.shannon.pax.widget.getwordtextview

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class ThicknessUnderlineSpan @JvmOverloads constructor(
    private val underlineColor: Int,
    private val thickness: Float = 8f
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint) {
        try {
            val method = TextPaint::class.java.getMethod("setUnderlineText", Int::class.java, Float::class.java)
            method.invoke(tp, underlineColor, thickness)
        } catch (e: Exception) {
            tp.isUnderlineText = true
        }
    }
}
