/*
 * Starts playback once a MediaPlayer is prepared, then sets up the controls of the screen that
 * owns it: action 0 means AudioPlayWithSubtitleFragment, and any other action means
 * ListeningActivity. Both paths size the seek bar to the duration in milliseconds, show the total
 * time, and wire the six speed buttons only from Android M up. The fragment path then resumes from
 * a position stored in AudioPlayer.cache and loads recommendations. The activity path instead
 * starts a progress coroutine and closes the loading dialog. The speed buttons reuse click
 * listeners by code, so these codes must match the when branches of those listeners.
 */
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

class AudioPreparedListener(private val player: MediaPlayer, private val about: Any, private val action: Int) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        when (action) {
            0 -> {
                // Playback starts before the seek below, so a cached position moves a player that
                // is already running.
                player.start()
                val fragment = about as AudioPlayWithSubtitleFragment
                // The seek bar's range equals the duration, so its progress maps directly to
                // milliseconds.
                fragment.binding!!.mPlayCtrLayout.seekBar.max = player.duration
                fragment.binding!!.mPlayCtrLayout.tvEnd.text = TimeTextUtils.formatDuration(player.duration.toLong())
                // Below API 23 (M), only the speed label is hidden and no speed listeners are
                // attached.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ViewUtils.setGone(fragment.binding!!.mPlayCtrLayout.speedTv, true)
                } else {
                    ViewUtils.setVisible(fragment.binding!!.mPlayCtrLayout.speedLayout, true)
                    // Codes 4 to 10 match AudioPlayFragmentClickListener: code 4 toggles the
                    // panel, and codes 5 to 10 pick speeds from 2.0x down to 0.5x.
                    fragment.binding!!.mPlayCtrLayout.speedLayout.setOnClickListener(AudioPlayFragmentClickListener(fragment, 4))
                    fragment.binding!!.mPlayCtrLayout.speed1.setOnClickListener(AudioPlayFragmentClickListener(fragment, 5))
                    fragment.binding!!.mPlayCtrLayout.speed2.setOnClickListener(AudioPlayFragmentClickListener(fragment, 6))
                    fragment.binding!!.mPlayCtrLayout.speed3.setOnClickListener(AudioPlayFragmentClickListener(fragment, 7))
                    fragment.binding!!.mPlayCtrLayout.speed4.setOnClickListener(AudioPlayFragmentClickListener(fragment, 8))
                    fragment.binding!!.mPlayCtrLayout.speed5.setOnClickListener(AudioPlayFragmentClickListener(fragment, 9))
                    fragment.binding!!.mPlayCtrLayout.speed6.setOnClickListener(AudioPlayFragmentClickListener(fragment, 10))
                }
                // Resume from the cached playback position of this audio, if any
                var progress: Int? = null
                val id = fragment.getAudio().id()
                // A null or blank id, or an id with no cached entry, leaves progress null, so
                // playback runs from the start.
                if (!id.isNullOrBlank() && AudioPlayer.cache.containsKey(id)) {
                    progress = AudioPlayer.cache[id] as Int?
                }
                // A cached position at or past the duration is ignored; for example, 120000 ms
                // against a 90000 ms track causes no seek.
                if (progress != null && progress < player.duration) {
                    player.seekTo(progress)
                    fragment.binding!!.mPlayCtrLayout.tvStart.text = TimeTextUtils.formatDuration(progress.toLong())
                }
                fragment.loadRecommendations()
            }
            else -> {
                player.start()
                val activity = about as ListeningActivity
                activity.binding.mPlayCtrLayout.seekBar.max = player.duration
                activity.binding.mPlayCtrLayout.tvEnd.text = TimeTextUtils.formatDuration(player.duration.toLong())
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // Unlike the fragment path, this hides the whole speedLayout and not just the
                    // label.
                    ViewUtils.setGone(activity.binding.mPlayCtrLayout.speedLayout, true)
                } else {
                    ViewUtils.setVisible(activity.binding.mPlayCtrLayout.speedLayout, true)
                    activity.binding.mPlayCtrLayout.speedLayout.setOnClickListener(ListeningClickListener(activity, 2))
                    activity.binding.mPlayCtrLayout.speed1.setOnClickListener(ListeningClickListener(activity, 3))
                    activity.binding.mPlayCtrLayout.speed2.setOnClickListener(ListeningClickListener(activity, 4))
                    activity.binding.mPlayCtrLayout.speed3.setOnClickListener(ListeningClickListener(activity, 5))
                    activity.binding.mPlayCtrLayout.speed4.setOnClickListener(ListeningClickListener(activity, 6))
                    activity.binding.mPlayCtrLayout.speed5.setOnClickListener(ListeningClickListener(activity, 7))
                    activity.binding.mPlayCtrLayout.speed6.setOnClickListener(ListeningClickListener(activity, 8))
                }
                // The progress coroutine runs on the main dispatcher in the activity's scope, so
                // it can update views directly.
                activity.launch(Dispatchers.Main) { PlaybackProgressCoroutine(activity).run() }
                // The loading dialog is closed only after the player is ready and the controls are
                // wired.
                DialogHelper.dismissLoading()
            }
        }
    }

}
