/*
 * Shows a subtitle bar over the video only while the player is in full screen. Player-state
 * changes set its visibility and pad the title container around a display cutout, following the
 * activity's requested orientation. The play states error, idle, preparing, start-abort and
 * completion hide it again, and setSubtitle changes only the text.
 */
package com.mobile.shannon.pax.media.videoplay.component

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.util.PlayerUtils
import com.mobile.shannon.pax.R

class PaxSubtitleView : LinearLayout, IControlComponent {

    var controlWrapper: ControlWrapper? = null
    val titleContainer: LinearLayout?
    val titleView: TextView?

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.layout_video_subtitle_view, this, true)
        titleContainer = findViewById(R.id.title_container)
        titleView = findViewById(R.id.title)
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
        when (playState) {
            // Only these states hide the bar; any other play state leaves its visibility as it
            // was.
            VideoView.STATE_ERROR, VideoView.STATE_IDLE, VideoView.STATE_PREPARING, VideoView.STATE_START_ABORT,
            VideoView.STATE_PLAYBACK_COMPLETED -> visibility = View.GONE
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        visibility = when (playerState) {
            VideoView.PLAYER_FULL_SCREEN -> View.VISIBLE
            else -> View.GONE
        }

        val activity = PlayerUtils.scanForActivity(context) ?: return

        if (controlWrapper!!.hasCutout()) {
            val orientation = activity.requestedOrientation
            val margins = controlWrapper!!.cutoutHeight
            when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> titleContainer!!.setPadding(margins, 0, 0, 0)
                // Padding goes on the left in landscape and on the right in reverse landscape,
                // sized by the cutout height, so a 60 px cutout in reverse landscape gives padding
                // (0, 0, 60, 0). Other orientations keep the current padding.
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> titleContainer!!.setPadding(0, 0, margins, 0)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> titleContainer!!.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        // Shows the bar on both lock and unlock, whatever isLocked is.
        visibility = View.VISIBLE
    }

    override fun setProgress(duration: Int, position: Int) {

    }

    /**
     * 设置字幕内容
     */
    fun setSubtitle(subtitle: String?) {
        // Does nothing if the layout lacks the title view; a null subtitle clears the text.
        titleView?.let { it.text = subtitle }
    }
}
