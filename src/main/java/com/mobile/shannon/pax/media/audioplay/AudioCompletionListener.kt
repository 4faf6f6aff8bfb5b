package com.mobile.shannon.pax.media.audioplay

import android.media.MediaPlayer
import android.util.Log
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.bookread.booklisten.BookListenController
import com.mobile.shannon.pax.study.examination.listening.ListeningActivity

/**
 * about must match action: 0 a fragment, 1 a BookListenController, anything else a
 * ListeningActivity.
 */
class AudioCompletionListener(private val action: Int, private val about: Any) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer) {
        when (action) {
            0 -> {
                val fragment = about as AudioPlayWithSubtitleFragment
                // Marking the fragment as user-paused makes the next play click restart from 0.
                fragment.isUserPaused = true
                fragment.binding!!.mPlayerController.mPlayBtn.isSelected = false
            }
            1 -> {
                Log.e("pitaya", "jsmith setOnCompletionListener called")
                val controller = about as BookListenController
                // A null callback means completion is ignored.
                controller.onCompletionCallback?.invoke()
            }
            else -> {
                val activity = about as ListeningActivity
                activity.apply {
                    isUserPaused = true
                    binding.mPlayerController.mPlayBtn.setImageResource(R.drawable.ic_play)
                }
            }
        }
    }

}
