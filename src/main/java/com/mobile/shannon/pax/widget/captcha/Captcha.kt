package com.mobile.shannon.pax.widget.captcha

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import app.ui.listeners.AnimatorCallback
import app.ui.listeners.SeekBarListener
import com.mobile.shannon.pax.R

/**
 * Slider captcha: drag the slider until the block covers the hole in the picture. The listener
 * hears about a pass, each failure and reaching the failure limit.
 */
class Captcha @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface CaptchaListener {
        fun onAccess(time: Long)
        fun onFailed(failedCount: Int)
        fun onMaxFailed()
    }

    // Set when a drag begins; the first progress change of the drag then decides whether it counts.
    var touchStarted = false
    var dragAccepted = false

    val verifyView: PictureVerifyView
    val hintView: TextView
    private val seekBar: SeekBar
    private var listener: CaptchaListener? = null
    private var maxFailedCount = 3
    private var failedCount = 0
    private var passTime = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_captcha, this, true)
        verifyView = findViewById(R.id.captchaVerifyView)
        hintView = findViewById(R.id.captchaHintTv)
        seekBar = findViewById(R.id.captchaSeekBar)
        seekBar.max = 100
        seekBar.setOnSeekBarChangeListener(SeekBarListener(0, this))
        findViewById<View>(R.id.refresh).setOnClickListener { reset() }
        verifyView.onChecked = { success, time -> if (success) onPass(time) else onFail() }
    }

    fun setMaxFailedCount(count: Int) {
        maxFailedCount = count
    }

    fun setBitmap(resId: Int) {
        verifyView.setImageResource(resId)
        reset()
    }

    fun setCaptchaStrategy(strategy: CaptchaStrategy) {
        verifyView.strategy = strategy
        verifyView.invalidate()
    }

    fun setCaptchaListener(listener: CaptchaListener) {
        this.listener = listener
    }

    // Back to the start: slider at 0, new hole position.
    fun reset() {
        dragAccepted = false
        seekBar.isEnabled = true
        seekBar.progress = 0
        hintView.visibility = View.GONE
        verifyView.reset()
    }

    // The pass is reported once the block has faded into the picture.
    fun onAnimationDone() {
        listener?.onAccess(passTime)
    }

    private fun onPass(time: Long) {
        passTime = time
        seekBar.isEnabled = false
        hintView.text = context.getString(R.string.captcha_pass_hint, time / 1000f)
        hintView.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(verifyView, "alpha", 1f, 0.6f, 1f).apply {
            duration = 300L
            addListener(AnimatorCallback(this@Captcha, 0))
            start()
        }
    }

    private fun onFail() {
        failedCount++
        hintView.text = context.getString(R.string.captcha_fail_hint)
        hintView.visibility = View.VISIBLE
        listener?.onFailed(failedCount)
        if (failedCount >= maxFailedCount) {
            seekBar.isEnabled = false
            listener?.onMaxFailed()
        } else {
            seekBar.progress = 0
            verifyView.reset()
        }
    }
}
