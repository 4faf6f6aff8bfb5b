/*
 * Extends the standard controller with its own layout and two optional callbacks. Both fire after
 * the base class has handled each play-state change: one on the playing state and one on
 * completion.
 */
package com.mobile.shannon.pax.media.videoplay.component

import android.content.Context
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videoplayer.player.VideoView
import com.mobile.shannon.pax.R

class PaxVideoController : StandardVideoController {

    /**
     * Renamed on the JVM so the generated setter does not clash with the explicit
     * setOnStartPlayCallback, which has the same signature.
     */
    @set:JvmName("assignOnStartPlayCallback")
    var onStartPlayCallback: Function0<*>? = null
    var onPlayBackCompleteCallBack: Function0<*>? = null

    constructor(context: Context) : super(context)

    fun setOnStartPlayCallback(callback: Function0<*>?) {
        onStartPlayCallback = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_pax_video_controller
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        when (playState) {
            // Fires on each notification of the playing state, not only the first one.
            VideoView.STATE_PLAYING -> if (onStartPlayCallback != null) onStartPlayCallback!!.invoke()
            VideoView.STATE_PLAYBACK_COMPLETED -> if (onPlayBackCompleteCallBack != null) onPlayBackCompleteCallBack!!.invoke()
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        mLockButton.isSelected = isLocked
    }

    /**
     * Always answers false, overriding the base controller's check.
     */
    override fun showNetWarning(): Boolean {
        return false
    }
}
