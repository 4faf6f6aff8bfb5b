/*
 * A text view that draws outlined text by painting a second, unattached TextView (fillView) behind
 * its own text. On each draw, fillView is painted with FILL_AND_STROKE at width 4 in strokeColor,
 * and then this view draws its normal text on top. Measure, layout, layout params and text size
 * are forwarded to fillView, and the text is copied across whenever it differs, so that both glyph
 * runs line up.
 */
package com.mobile.shannon.pax.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.appearance.ReadFontUtils

class StrokeTextView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : AppCompatTextView(context, attrs, defStyle) {

    /**
     * Used when no stroke_color attribute is given.
     */
    private var strokeColor = Color.parseColor("#1E90FF")
        set(value) {
            field = value
        }

    /**
     * Reads the raw android:textStyle value. Only exactly BOLD (1) counts, so bold|italic (3)
     * gives false. With null attrs the comparison is null == BOLD, which is false.
     */
    private val isBold: Boolean = attrs?.getAttributeIntValue(
        "http://schemas.android.com/apk/res/android",
        "textStyle",
        Typeface.NORMAL
    ) == Typeface.BOLD

    init {
        strokeColor = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)?.getColor(
            R.styleable.StrokeTextView_stroke_color,
            Color.parseColor("#1E90FF")
        ) ?: Color.parseColor("#1E90FF")

        paint.isFakeBoldText = isBold
    }

    /**
     * Built from the same attrs and style, so it starts with the XML text appearance. It is
     * declared after isBold, so isBold is already set when applyFont runs here.
     */
    val fillView: TextView = TextView(context, attrs, defStyle).apply {
        ReadFontUtils.applyFont(this, isBold)
    }

    override fun onDraw(canvas: Canvas) {
        // The font is reapplied to this view on every draw, before the outline pass.
        ReadFontUtils.applyFont(this, isBold)

        // The outline is drawn first, so the normal glyphs cover its inner half and only the
        // stroke's outer edge shows.
        with(fillView) {
            paint.apply {
                strokeWidth = 4f
                style = Paint.Style.FILL_AND_STROKE
            }
            setTextColor(strokeColor)
            // Gravity is copied on every draw, because fillView never receives this view's gravity
            // changes otherwise.
            gravity = this@StrokeTextView.gravity
            draw(canvas)
        }

        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        with(fillView) {
            // fillView gets the same bounds this view receives, so its text sits at the same
            // offsets.
            layout(left, top, right, bottom)
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        with(fillView) {
            val fillText = text
            // When the texts differ, the new text is copied and a redraw is posted so the outline
            // catches up. The same measure specs are then applied to both views.
            if (fillText == null || !fillText.equals(this@StrokeTextView.text)) {
                text = this@StrokeTextView.text
                this@StrokeTextView.postInvalidate()
            }
            measure(widthMeasureSpec, heightMeasureSpec)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Keeping the params identical lets fillView measure against the same width and height rules.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        fillView.layoutParams = params
        super.setLayoutParams(params)
    }

    override fun setTextSize(size: Float) {
        fillView?.textSize = size
        super.setTextSize(size)
    }

    override fun setTextSize(unit: Int, size: Float) {
        fillView?.setTextSize(unit, size)
        super.setTextSize(unit, size)
    }
}
