/*
 * Reacts to a MediaPlayer finishing playback, and chooses by the action code how to treat the
 * object passed as about. For code 0 and the else branch it marks the screen as paused by the user
 * and resets the play button; code 1 only forwards completion to the BookPlayer callback.
 */
package com.mobile.shannon.pax.media.audioplay

import android.media.MediaPlayer
import android.util.Log
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.bookread.booklisten.BookPlayer
import com.mobile.shannon.pax.study.examination.listening.ListeningActivity

/**
 * about must match action: 0 a fragment, 1 a BookPlayer, anything else a
 * ListeningActivity.
 */
class AudioCompletionListener(private val action: Int, private val about: Any) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        when (action) {
            0 -> {
                // The cast does not check the action, so an about that does not match its code
                // throws ClassCastException here.
                val fragment = about as AudioPlayWithSubtitleFragment
                // Setting isUserPaused makes the next play-button click (code 11 in
                // AudioPlayFragmentClickListener) seek to 0 and restart instead of resuming.
                fragment.isUserPaused = true
                fragment.binding!!.mPlayCtrLayout.playBtn.isSelected = false
            }
            1 -> {
                Log.e("pitaya", "jsmith setOnCompletionListener called")
                val controller = about as BookPlayer
                // The callback is optional, and when it is null the completion is ignored.
                controller.onMediaPlayerCompletedCallback?.invoke()
            }
            else -> {
                val activity = about as ListeningActivity
                activity.apply {
                    isUserPaused = true
                    binding.mPlayCtrLayout.playBtn.setImageResource(R.drawable.ic_play)
                }
            }
        }
    }

}
