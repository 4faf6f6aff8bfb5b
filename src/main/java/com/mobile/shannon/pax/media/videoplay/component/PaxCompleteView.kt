/*
 * Shows an overlay when playback reaches its end, with a replay button and, in full screen, a
 * button that only leaves full screen. Both buttons first call exitFullScreen, which turns the
 * activity back to portrait and asks the attached ControlWrapper to stop full screen. The replay
 * button then restarts playback through the same wrapper. The wrapper arrives through attach, and
 * every click handler and state callback reads it with !!, so attach must run before any of them.
 * Play-state changes decide whether the overlay shows. Player-state changes decide whether the
 * stop button shows and set its margin around a display cutout.
 */
package com.mobile.shannon.pax.media.videoplay.component

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.util.PlayerUtils
import com.mobile.shannon.pax.R

class PaxCompleteView : FrameLayout, IControlComponent {

    var controlWrapper: ControlWrapper? = null

    val stopFullscreenView: ImageView?

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.layout_complete_view, this, true)
        findViewById<View>(R.id.iv_replay)
            .setOnClickListener {
                exitFullScreen(this@PaxCompleteView)
                controlWrapper!!.replay(true)
            }
        stopFullscreenView = findViewById<ImageView?>(R.id.stop_fullscreen)?.apply {
            setOnClickListener { exitFullScreen(this@PaxCompleteView) }
        }

        // Being clickable, the overlay consumes touches, so taps on it do not reach the views
        // below it.
        isClickable = true
    }

    override fun getView(): View {
        return this
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun onVisibilityChanged(isVisible: Boolean, animation: Animation) {

    }

    override fun onPlayStateChanged(playState: Int) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            visibility = View.VISIBLE
            // The stop button appears only if the player is in full screen at the moment playback
            // completes; any other play state hides the whole overlay.
            stopFullscreenView!!.visibility = if (controlWrapper!!.isFullScreen()) View.VISIBLE else View.GONE
            // Raised so the overlay draws above the other controller components in the same
            // parent.
            bringToFront()
        } else {
            visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        when (playerState) {
            VideoView.PLAYER_NORMAL -> stopFullscreenView!!.visibility = View.GONE
            VideoView.PLAYER_FULL_SCREEN -> stopFullscreenView!!.visibility = View.VISIBLE
        }
        val activity = PlayerUtils.scanForActivity(context) ?: return
        if (controlWrapper!!.hasCutout()) {
            val orientation = activity.requestedOrientation
            val margins = controlWrapper!!.cutoutHeight
            val lp = stopFullscreenView!!.layoutParams as FrameLayout.LayoutParams
            when (orientation) {
                // In landscape the left margin equals the cutout height, so with an 80 px cutout
                // the button is pushed 80 px in from the left. Reverse landscape and portrait
                // reset the margins to 0, and any other orientation keeps the current margins.
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> lp.setMargins(margins, 0, 0, 0)
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> lp.setMargins(0, 0, 0, 0)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> lp.setMargins(0, 0, 0, 0)
            }
        }
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    override fun onLockStateChanged(isLocked: Boolean) {

    }

    /**
     * Lets a button outside this view replay as well; it differs from iv_replay only in passing
     * false to replay.
     */
    fun setOutsideReplayButton(outsideRestartBtn: View) {
        outsideRestartBtn.setOnClickListener {
            exitFullScreen(this@PaxCompleteView)
            controlWrapper!!.replay(false)
        }
    }

    companion object {

        @JvmStatic
        fun exitFullScreen(restartView: PaxCompleteView) {
            val controller = restartView.controlWrapper!!
            if (controller.isFullScreen) {
                val activity = PlayerUtils.scanForActivity(restartView.context)
                // Nothing happens when the player is not in full screen, when no activity is
                // found, or when the activity is finishing.
                if (activity == null || activity.isFinishing) {
                    return
                }
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                restartView.controlWrapper!!.stopFullScreen()
            }
        }
    }
}
