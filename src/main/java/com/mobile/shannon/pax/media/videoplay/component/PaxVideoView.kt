/*
 * Adds a callback that runs after the base player's own onPrepared handling, and a replay that
 * seeks the underlying player to 0 and starts it.
 */
package com.mobile.shannon.pax.media.videoplay.component

import android.content.Context
import android.util.AttributeSet
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView

class PaxVideoView : VideoView<AbstractPlayer> {

    var onPreparedCallback: Function0<*>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public override fun onPrepared() {
        super.onPrepared()
        if (onPreparedCallback != null) onPreparedCallback!!.invoke()
    }

    /**
     * Acts on mMediaPlayer directly rather than through VideoView's own start path.
     */
    fun replay() {
        mMediaPlayer.seekTo(0)
        mMediaPlayer.start()
    }
}
