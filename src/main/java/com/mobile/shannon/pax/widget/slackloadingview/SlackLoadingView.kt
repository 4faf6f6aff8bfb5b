package com.mobile.shannon.pax.widget.slackloadingview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Loading indicator: four coloured dots circling the centre. loadingState is 0 while idle and 1
 * while the animation runs.
 */
class SlackLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var loadingState = 0

    val animators = ArrayList<Animator>()

    private val colors = intArrayOf(
        Color.parseColor("#FF3366"), Color.parseColor("#1E88E5"),
        Color.parseColor("#43A047"), Color.parseColor("#FB8C00")
    )
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var angle = 0f

    fun startAnim() {
        val animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
        }
        animators.add(animator)
        animator.start()
    }

    fun resetLoading() {
        animators.forEach { it.cancel() }
        animators.clear()
        loadingState = 0
        angle = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        resetLoading()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height)
        if (size <= 0) return
        val dot = size / 10f
        val radius = size / 2f - dot * 2
        for (i in colors.indices) {
            val a = (angle + i * 90f) * PI / 180
            paint.color = colors[i]
            canvas.drawCircle(width / 2f + radius * cos(a).toFloat(), height / 2f + radius * sin(a).toFloat(), dot, paint)
        }
    }
}
