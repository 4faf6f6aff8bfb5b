/*
 * Handles clicks on the controls of the audio-with-subtitle fragment, using an action code fixed
 * at construction so that one class serves every button. The codes cover toggling looping,
 * collecting, sharing, a loading toast, showing the speed panel, six fixed speeds, play/pause, and
 * a jump to the subtitle line under the indicator. Each branch works through the fragment's
 * mediaPlayer, its binding and its isUserPaused flag. The binding is dereferenced with !!, so
 * clicks must arrive while the fragment's view exists.
 */
package com.mobile.shannon.pax.media.audioplay

import android.view.View
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.share.ShareUtils
import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.launch

class AudioPlayFragmentClickListener(private val fragment: AudioPlayWithSubtitleFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.mediaPlayer?.apply {
                    // isLooping is flipped first, so the labels below show the new state: when
                    // looping was off, it becomes on and the text reads loop_play_on.
                    isLooping = !isLooping
                    // The loop controls sit in tv0/iv0 when AudioPlayWithSubtitleActivity hosts
                    // the fragment, and in tv2/iv2 under any other host.
                    if (fragment.activity is AudioPlayWithSubtitleActivity) {
                        fragment.binding!!.mPlayCtrLayout.tv0.text = fragment.getString(if (isLooping) R.string.loop_play_on else R.string.loop_play_off)
                        fragment.binding!!.mPlayCtrLayout.iv0.setImageResource(if (isLooping) R.drawable.ic_loop_play else R.drawable.ic_no_loop_play)
                    } else {
                        fragment.binding!!.mPlayCtrLayout.tv2.text = fragment.getString(if (isLooping) R.string.loop_play_on else R.string.loop_play_off)
                        fragment.binding!!.mPlayCtrLayout.iv2.setImageResource(if (isLooping) R.drawable.ic_loop_play else R.drawable.ic_no_loop_play)
                    }
                }
            }
            1 -> {
                // A collectId of 0 counts as not yet collected, and only then is the collect task
                // launched in the fragment's scope.
                if (fragment.getAudio().collectId == 0) {
                    fragment.launch { AudioCollectTask(fragment) }
                } else {
                    PrefUtils.showToast(PaxApplication.instance.getString(R.string.already_in_collection))
                }
            }
            2 -> {
                // Without a non-blank share URL, a data_error toast is shown and no share dialog
                // opens.
                if (fragment.getAudio().shareUrl.isNullOrBlank()) {
                    PrefUtils.showToast(PaxApplication.instance.getString(R.string.data_error))
                    return
                }
                ShareUtils.showReadShareDialog(
                    fragment.requireActivity(),
                    fragment.getAudio().shareUrl!!,
                    fragment.getAudio().title(),
                    "Read Faster, Write Smarter",
                    PaxFileType.AUDIO.requestType,
                    fragment.getAudio().id(),
                    true
                )
            }
            3 -> {
                PrefUtils.showToast(fragment.getString(R.string.loading))
            }
            4 -> {
                // Toggles the speed panel: it is shown when it is currently GONE and hidden in
                // every other case.
                fragment.setControllerVisible(fragment.binding!!.mPlayCtrLayout.speedContainer.visibility == View.GONE)
            }
            5 -> {
                // Codes 5 to 10 each set the label and the rate together, from the fastest to the
                // slowest, 2.0x down to 0.5x.
                fragment.binding!!.mPlayCtrLayout.speedTv.text = "2.0x"
                fragment.setPlaySpeed(2.0f)
            }
            6 -> {
                fragment.binding!!.mPlayCtrLayout.speedTv.text = "1.5x"
                fragment.setPlaySpeed(1.5f)
            }
            7 -> {
                fragment.binding!!.mPlayCtrLayout.speedTv.text = "1.25x"
                fragment.setPlaySpeed(1.25f)
            }
            8 -> {
                fragment.binding!!.mPlayCtrLayout.speedTv.text = "1.0x"
                fragment.setPlaySpeed(1.0f)
            }
            9 -> {
                fragment.binding!!.mPlayCtrLayout.speedTv.text = "0.75x"
                fragment.setPlaySpeed(0.75f)
            }
            10 -> {
                fragment.binding!!.mPlayCtrLayout.speedTv.text = "0.5x"
                fragment.setPlaySpeed(0.5f)
            }
            11 -> {
                // After completion (isUserPaused is true), a click restarts from 0 instead of
                // resuming; in every other case the button toggles between pause and play.
                if (fragment.isUserPaused) {
                    fragment.mediaPlayer?.apply {
                        fragment.binding!!.mPlayCtrLayout.playBtn.isSelected = true
                        seekTo(0)
                        start()
                        fragment.isUserPaused = false
                    }
                } else if (fragment.mediaPlayer?.isPlaying == true) {
                    fragment.binding!!.mPlayCtrLayout.playBtn.isSelected = false
                    fragment.mediaPlayer?.pause()
                } else if (fragment.mediaPlayer?.isPlaying == false) {
                    fragment.binding!!.mPlayCtrLayout.playBtn.isSelected = true
                    fragment.mediaPlayer?.start()
                }
            }
            else -> {
                // Find the subtitle item lying under the center of the indicator view
                val centerX = (fragment.binding!!.mIndicatorLine.left + fragment.binding!!.mIndicatorLine.right) / 2
                val centerY = (fragment.binding!!.mIndicatorLine.top + fragment.binding!!.mIndicatorLine.bottom) / 2
                // When no list row lies under that point, the click is ignored.
                fragment.binding!!.mLrcList.findChildViewUnder(centerX.toFloat(), centerY.toFloat())?.let { view ->
                    if (fragment.isUserPaused) {
                        fragment.mediaPlayer?.apply {
                            seekTo(0)
                            start()
                            fragment.isUserPaused = false
                            fragment.binding!!.mPlayCtrLayout.playBtn.isSelected = true
                        }
                        // When restarting after a user pause, the jump to the chosen subtitle is
                        // handed to an AudioSeekTask launched after start, instead of seeking at
                        // once.
                        val index = fragment.binding!!.mLrcList.getChildViewHolder(view).adapterPosition
                        fragment.launch { AudioSeekTask(fragment, index) }
                    } else {
                        val index = fragment.binding!!.mLrcList.getChildViewHolder(view).adapterPosition
                        // During normal play or pause, the fragment seeks straight to the subtitle
                        // at this adapter position.
                        fragment.seekToSubtitle(index)
                    }
                }
            }
        }
    }
}
