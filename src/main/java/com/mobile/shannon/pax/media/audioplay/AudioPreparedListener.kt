package com.mobile.shannon.pax.media.audioplay

import android.media.MediaPlayer
import android.os.Build
import com.mobile.shannon.pax.controllers.AudioPlayer
import com.mobile.shannon.pax.study.examination.listening.ListeningActivity
import com.mobile.shannon.pax.study.examination.listening.ListeningClickListener
import com.mobile.shannon.pax.study.examination.listening.PlaybackProgressCoroutine
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutil.ViewUtils

/**
 * The type of about depends on action: 0 needs an AudioPlayWithSubtitleFragment and any other
 * value a ListeningActivity, or the cast throws.
 */
class AudioPreparedListener(private val player: MediaPlayer, private val about: Any, private val action: Int) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        when (action) {
            0 -> {
                // Playback starts before the UI is set up, and the seek bar max is in the same
                // milliseconds as duration.
                player.start()
                val fragment = about as AudioPlayWithSubtitleFragment
                fragment.binding!!.mPlayerController.mSeekBar.max = player.duration
                fragment.binding!!.mPlayerController.mTotalTimeTv.text = TimeTextUtils.formatDuration(player.duration)
                // Speed controls are only wired on API 23 and up, where MediaPlayer playback
                // params can change speed; below that the control is hidden.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ViewUtils.setGone(fragment.binding!!.mPlayerController.mSpeedTv, true)
                } else {
                    ViewUtils.setVisible(fragment.binding!!.mPlayerController.mSpeedBtn, true)
                    fragment.binding!!.mPlayerController.mSpeedBtn.setOnClickListener(AudioPlayClickListener2(fragment, 4))
                    fragment.binding!!.mPlayerController.mSpeed20Tv.setOnClickListener(AudioPlayClickListener2(fragment, 5))
                    fragment.binding!!.mPlayerController.mSpeed15Tv.setOnClickListener(AudioPlayClickListener2(fragment, 6))
                    fragment.binding!!.mPlayerController.mSpeed125Tv.setOnClickListener(AudioPlayClickListener2(fragment, 7))
                    fragment.binding!!.mPlayerController.mSpeed10Tv.setOnClickListener(AudioPlayClickListener2(fragment, 8))
                    fragment.binding!!.mPlayerController.mSpeed075Tv.setOnClickListener(AudioPlayClickListener2(fragment, 9))
                    fragment.binding!!.mPlayerController.mSpeed05Tv.setOnClickListener(AudioPlayClickListener2(fragment, 10))
                }
                // Resume from the cached playback position of this audio, if any
                var progress: Int? = null
                val id = fragment.getAudio().id()
                // A blank or unknown id leaves progress null, so playback starts from the
                // beginning.
                if (!id.isNullOrBlank() && AudioPlayer.cache.containsKey(id)) {
                    progress = AudioPlayer.cache[id]
                }
                // A cached position at or past the end is ignored, e.g. 300000 for a 300000 ms
                // track, so the audio does not open already finished.
                if (progress != null && progress < player.duration) {
                    player.seekTo(progress)
                    fragment.binding!!.mPlayerController.mCurrentTimeTv.text = TimeTextUtils.formatDuration(progress)
                }
                fragment.loadRecommendations()
            }
            else -> {
                player.start()
                val activity = about as ListeningActivity
                activity.binding.mPlayerController.mSeekBar.max = player.duration
                activity.binding.mPlayerController.mTotalTimeTv.text = TimeTextUtils.formatDuration(player.duration)
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ViewUtils.setGone(activity.binding.mPlayerController.mSpeedBtn, true)
                } else {
                    ViewUtils.setVisible(activity.binding.mPlayerController.mSpeedBtn, true)
                    activity.binding.mPlayerController.mSpeedBtn.setOnClickListener(ListeningClickListener(activity, 2))
                    activity.binding.mPlayerController.mSpeed20Tv.setOnClickListener(ListeningClickListener(activity, 3))
                    activity.binding.mPlayerController.mSpeed15Tv.setOnClickListener(ListeningClickListener(activity, 4))
                    activity.binding.mPlayerController.mSpeed125Tv.setOnClickListener(ListeningClickListener(activity, 5))
                    activity.binding.mPlayerController.mSpeed10Tv.setOnClickListener(ListeningClickListener(activity, 6))
                    activity.binding.mPlayerController.mSpeed075Tv.setOnClickListener(ListeningClickListener(activity, 7))
                    activity.binding.mPlayerController.mSpeed05Tv.setOnClickListener(ListeningClickListener(activity, 8))
                }
                // The progress updater runs on Main because it touches views.
                activity.launch(Dispatchers.Main, block = PlaybackProgressCoroutine(activity))
                // Closes the loading dialog only once the player is ready.
                DialogHelper.dismissLoading()
            }
        }
    }

}
