package com.mobile.shannon.pax.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar
import app.ui.widget.ProgressAnimatorListener

/**
 * Horizontal progress bar whose progress and max can move to a new value with an animation.
 */
class AnimateHorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        fun applyAnimatedProgress(bar: AnimateHorizontalProgressBar, animator: ValueAnimator) {
            bar.progress = animator.animatedValue as Int
        }

        @JvmStatic
        fun applyAnimatedMax(bar: AnimateHorizontalProgressBar, animator: ValueAnimator) {
            bar.max = animator.animatedValue as Int
        }
    }

    var animDuration = 600L

    fun setProgressColor(color: Int) {
        progressTintList = ColorStateList.valueOf(color)
    }

    fun setProgColor(color: String?) = setProgressColor(Color.parseColor(color))

    fun setProgressWithAnim(value: Int) {
        ValueAnimator.ofInt(progress, value).apply {
            duration = animDuration
            addUpdateListener(ProgressAnimatorListener(this@AnimateHorizontalProgressBar, 0))
            start()
        }
    }

    fun setMaxWithAnim(value: Int) {
        ValueAnimator.ofInt(max, value).apply {
            duration = animDuration
            addUpdateListener(ProgressAnimatorListener(this@AnimateHorizontalProgressBar, 1))
            start()
        }
    }
}
