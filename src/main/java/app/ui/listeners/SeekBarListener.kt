/*
 * Handles SeekBar events for a Captcha slider, an AudioPlayWithSubtitleFragment or a
 * ListeningActivity, chosen by kind. For the captcha, onStartTrackingTouch sets touchStarted and
 * the first onProgressChanged of the gesture decides whether the drag counts. Later progress moves
 * the puzzle block, and onStopTrackingTouch asks the verify view to check the result. For the two
 * players only the release matters: it seeks the media player to the thumb position and updates
 * the start time label.
 */
package app.ui.listeners

import android.view.View
import android.widget.SeekBar
import com.mobile.shannon.pax.media.audioplay.AudioPlayWithSubtitleFragment
import com.mobile.shannon.pax.study.examination.listening.ListeningActivity
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.captcha.Captcha
import com.mobile.shannon.pax.widget.captcha.PictureVerifyView

// kind 0: captcha slider, 1: audio player with subtitles, otherwise: listening exercise player
class SeekBarListener(val kind: Int, val target: Any) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val captcha = target as Captcha
                // touchStarted is cleared here, so only the first progress report of each gesture
                // is tested.
                if (captcha.touchStarted) {
                    captcha.touchStarted = false
                    // A first report above 10 means the thumb was grabbed away from the start, so
                    // the whole drag is refused.
                    if (progress > 10) {
                        captcha.dragAccepted = false
                    } else {
                        captcha.dragAccepted = true
                        captcha.hintView.visibility = View.GONE
                        val verifyView: PictureVerifyView = captcha.verifyView
                        verifyView.startTime = System.currentTimeMillis()
                        verifyView.mode = 1
                        verifyView.blockPosition!!.x = (0 / 100.0f * (verifyView.width - verifyView.blockSize)).toInt()
                        verifyView.invalidate()
                    }
                }
                if (captcha.dragAccepted) {
                    val verifyView: PictureVerifyView = captcha.verifyView
                    verifyView.mode = 2
                    // Maps progress 0 to 100 onto the free width: with width 300 and blockSize 60,
                    // progress 50 puts the block at x = 120.
                    verifyView.blockPosition!!.x = (progress / 100.0f * (verifyView.width - verifyView.blockSize)).toInt()
                    verifyView.invalidate()
                } else {
                    // A refused drag keeps the thumb pinned at 0.
                    seekBar!!.progress = 0
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        when (kind) {
            0 -> {
                val captcha = target as Captcha
                captcha.touchStarted = true
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (kind) {
            0 -> {
                val captcha = target as Captcha
                if (captcha.dragAccepted) {
                    captcha.verifyView.checkResult()
                }
            }
            1 -> {
                val fragment = target as AudioPlayWithSubtitleFragment
                fragment.isUserPaused = false
                // The progress value is passed to seekTo and formatDuration as the position, so
                // the bar's range is expected in milliseconds.
                fragment.mediaPlayer?.seekTo(seekBar!!.progress)
                fragment.binding!!.mPlayCtrLayout.tvStart.text = TimeTextUtils.formatDuration(seekBar!!.progress.toLong())
                AudioPlayWithSubtitleFragment.scrollToCurrentLrc(fragment, seekBar.progress.toLong())
            }
            else -> {
                val activity = target as ListeningActivity
                activity.isUserPaused = false
                activity.mediaPlayer?.seekTo(seekBar!!.progress)
                activity.binding.mPlayCtrLayout.tvStart.text = TimeTextUtils.formatDuration(seekBar!!.progress.toLong())
            }
        }
    }
}
