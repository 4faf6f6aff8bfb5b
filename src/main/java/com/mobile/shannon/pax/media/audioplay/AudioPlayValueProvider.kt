/*
 * Supplies values or side effects to the fragment through a function with no arguments, whose
 * result depends on the action code. Codes 0, 1, 3, 4 and 6 pause playback when it is running and
 * record that in isHiddenByUser. Codes 2, 5 and 7 resume by clicking play again, but only when one
 * of those codes made the pause. Code 8 builds the empty-subtitles view, code 9 reads the audio
 * type argument, and any other code reads the Audio argument. Pausing and resuming both go through
 * the play button's performClick, so they take the same path as code 11 of
 * AudioPlayFragmentClickListener.
 */
package com.mobile.shannon.pax.media.audioplay

import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.PaxApplication
class AudioPlayValueProvider(private val fragment: AudioPlayWithSubtitleFragment, private val action: Int) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            0 -> {
                fragment.mediaPlayer?.apply {
                    if (isPlaying) {
                        // The flag is set before the click, so a later resume code can tell that
                        // this pause was automatic and not the user's.
                        fragment.isHiddenByUser = true
                        // performClick runs the play button's listener, which pauses a player that
                        // is playing.
                        fragment.binding!!.mPlayCtrLayout.playBtn.performClick()
                    }
                }
                return Unit
            }
            1 -> {
                fragment.mediaPlayer?.apply {
                    if (isPlaying) {
                        fragment.isHiddenByUser = true
                        fragment.binding!!.mPlayCtrLayout.playBtn.performClick()
                    }
                }
                return Unit
            }
            2 -> {
                // Nothing happens unless a pausing code set the flag, so a user who paused by hand
                // stays paused.
                if (fragment.isHiddenByUser) {
                    fragment.isHiddenByUser = false
                    fragment.binding!!.mPlayCtrLayout.playBtn.performClick()
                }
                return Unit
            }
            3 -> {
                fragment.mediaPlayer?.apply {
                    if (isPlaying) {
                        fragment.isHiddenByUser = true
                        fragment.binding!!.mPlayCtrLayout.playBtn.performClick()
                    }
                }
                return Unit
            }
            4 -> {
                fragment.mediaPlayer?.apply {
                    if (isPlaying) {
                        fragment.isHiddenByUser = true
                        fragment.binding!!.mPlayCtrLayout.playBtn.performClick()
                    }
                }
                return Unit
            }
            5 -> {
                if (fragment.isHiddenByUser) {
                    fragment.isHiddenByUser = false
                    fragment.binding!!.mPlayCtrLayout.playBtn.performClick()
                }
                return Unit
            }
            6 -> {
                fragment.mediaPlayer?.apply {
                    if (isPlaying) {
                        fragment.isHiddenByUser = true
                        fragment.binding!!.mPlayCtrLayout.playBtn.performClick()
                    }
                }
                return Unit
            }
            7 -> {
                if (fragment.isHiddenByUser) {
                    fragment.isHiddenByUser = false
                    fragment.binding!!.mPlayCtrLayout.playBtn.performClick()
                }
                return Unit
            }
            8 -> {
                // Returns a new view inflated without a parent, which holds the no-subtitles title
                // and hint.
                return View.inflate(fragment.activity, R.layout.view_empty_for_audio, null).apply {
                    findViewById<TextView>(R.id.mTitleTv).text = PaxApplication.instance.getString(R.string.no_subtitles)
                    findViewById<TextView>(R.id.mDescriptionTv).text = PaxApplication.instance.getString(R.string.no_audio_subtitles_hint)
                }
            }
            9 -> {
                // Falls back to "audio" when there are no arguments or no AUDIO_TYPE entry.
                return fragment.arguments?.getString("AUDIO_TYPE") ?: "audio"
            }
            else -> {
                // Unlike code 9, this has no fallback: missing arguments or a missing AUDIO_DATA
                // entry make the cast to a non-null Audio throw.
                return fragment.arguments?.getSerializable("AUDIO_DATA") as Audio
            }
        }
    }

}
