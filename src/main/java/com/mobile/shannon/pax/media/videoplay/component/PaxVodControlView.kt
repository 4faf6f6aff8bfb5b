package com.mobile.shannon.pax.media.videoplay.component

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * Bottom bar of the player: a seek bar that follows the playback progress and seeks on drag. It
 * shows and hides with the controller.
 */
class PaxVodControlView(context: Context) : FrameLayout(context), IControlComponent {

    var controlWrapper: ControlWrapper? = null

    private val seekBar = SeekBar(context)

    // The bar's seek bar, as the video page's prepared action names it.
    val mVideoProgress: SeekBar? get() = seekBar

    var isDragging = false

    init {
        visibility = View.GONE
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(bar: SeekBar) {
                isDragging = true
                controlWrapper?.stopProgress()
                controlWrapper?.stopFadeOut()
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                isDragging = false
                controlWrapper?.seekTo(bar.progress.toLong())
                controlWrapper?.startProgress()
                controlWrapper?.startFadeOut()
            }
        })
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    // Sets the playback speed of the attached player.
    fun setSpeed(speed: Float) {
        controlWrapper?.setSpeed(speed)
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onPlayStateChanged(playState: Int) {
        // Before playback is prepared and after an error there is nothing to seek in.
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_ERROR) {
            visibility = View.GONE
            seekBar.progress = 0
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {
        if (isDragging) return
        seekBar.max = duration
        seekBar.progress = position
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        visibility = if (isLocked) View.GONE else visibility
    }
}
