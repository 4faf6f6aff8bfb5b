package app.latex

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** Settings of one formula drawable: its text, text size and alignment (0 start, 1 center). */
class LatexDrawableBuilder(@JvmField val latex: String) {
    @JvmField var textSize = 0f
    @JvmField var align = 0
}

/** Draws the formula's text in one line at the builder's size. */
class LatexDrawable(@JvmField val builder: LatexDrawableBuilder) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = builder.textSize }

    init {
        val width = paint.measureText(builder.latex).toInt()
        val metrics = paint.fontMetricsInt
        setBounds(0, 0, width, metrics.descent - metrics.ascent)
    }

    override fun draw(canvas: Canvas) {
        val width = paint.measureText(builder.latex)
        val x = if (builder.align == 1) (bounds.width() - width) / 2f else 0f
        canvas.drawText(builder.latex, bounds.left + x, bounds.top - paint.fontMetrics.ascent, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
