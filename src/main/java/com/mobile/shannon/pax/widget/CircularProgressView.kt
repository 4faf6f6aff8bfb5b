package com.mobile.shannon.pax.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Ring that shows a 0..100 progress as an arc over a hint-coloured track, with the percentage in
 * its centre. Stroke width and text size are given as fractions of the radius.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progColor1: Int = Color.parseColor("#FF3366")
        set(value) {
            field = value
            invalidate()
        }

    private var progress = 0f
    private var hintColor = Color.parseColor("#E2E2E2")
    private var strokeRatio = 0.15f
    private var textRatio = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    fun setProgress(progress: Int) = setProgress(progress.toFloat())

    fun setColor(color: Int) {
        progColor1 = color
    }

    fun setStrokeHintColor(color: Int) {
        hintColor = color
    }

    fun setStrokeWidth(ratio: Float) {
        strokeRatio = ratio
    }

    fun setTextSize(ratio: Float) {
        textRatio = ratio
    }

    fun updateDraw() = invalidate()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f
        if (radius <= 0f) return
        val stroke = radius * strokeRatio
        oval.set(width / 2f - radius + stroke / 2, height / 2f - radius + stroke / 2, width / 2f + radius - stroke / 2, height / 2f + radius - stroke / 2)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = hintColor
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = progColor1
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
        if (textRatio > 0f) {
            paint.style = Paint.Style.FILL
            paint.textSize = radius * textRatio
            paint.textAlign = Paint.Align.CENTER
            val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2
            canvas.drawText("${progress.toInt()}%", width / 2f, baseline, paint)
        }
    }
}
