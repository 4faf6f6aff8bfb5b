/*
 * An EditText whose three constructors each set the typeface that ReadFontUtils returns for the
 * app's current font type.
 */
package com.mobile.shannon.pax.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.mobile.shannon.pax.read.appearance.ReadFontUtils

class QuickSandFontEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        applyQuickSandFont()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyQuickSandFont()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyQuickSandFont()
    }

    /**
     * Because it is public, callers can run it again later to pick up the current appFontType.
     */
    fun applyQuickSandFont() {
        // Any throwable from the font lookup is swallowed, so the view keeps whatever typeface it
        // already had.
        try {
            this.setTypeface(ReadFontUtils.getTypeface(ReadFontUtils.appFontType))
        } catch (e: Throwable) {
        }
    }
}
