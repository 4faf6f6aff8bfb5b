/*
 * A text view that renders in the app's current font type, looked up through ReadFontUtils, and
 * can be drawn fake-bold through a custom `bold` XML attribute.
 */
package com.mobile.shannon.pax.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.appearance.ReadFontUtils

class QuickSandFontTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The typed array is read once and recycled before the paint is touched. Without a `bold`
        // attribute it stays false.
        val array = context.obtainStyledAttributes(attrs, R.styleable.QuickSandFontTextView)
        val isBold = array.getBoolean(R.styleable.QuickSandFontTextView_bold, false)
        array.recycle()
        // Fake bold thickens the glyph strokes on the paint itself, so it works even when the
        // chosen typeface has no bold style.
        paint.isFakeBoldText = isBold

        // Any failure to load the font is swallowed, and the view keeps the typeface it was
        // inflated with.
        try {
            typeface = ReadFontUtils.getTypeface(ReadFontUtils.appFontType)
        } catch (e: Throwable) {
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.QuickSandFontTextView)
        val isBold = array.getBoolean(R.styleable.QuickSandFontTextView_bold, false)
        array.recycle()
        paint.isFakeBoldText = isBold

        try {
            typeface = ReadFontUtils.getTypeface(ReadFontUtils.appFontType)
        } catch (e: Throwable) {
        }
    }

    constructor(context: Context) : super(context) {
        // The code-only constructor falls back to Typeface.DEFAULT when loading fails, and it
        // reads no bold flag.
        val tf = try {
            ReadFontUtils.getTypeface(ReadFontUtils.appFontType)
        } catch (e: Throwable) {
            Typeface.DEFAULT
        }
        typeface = tf
    }
}
