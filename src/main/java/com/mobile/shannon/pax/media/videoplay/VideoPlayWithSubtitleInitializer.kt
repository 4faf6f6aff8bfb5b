/*
 * Supplies the pieces of the video-with-subtitles screen through one callable class whose integer
 * selects a branch: an empty-subtitle placeholder, a comment fragment, the video passed in the
 * intent, player views, the fully wired controller, or the view binding. Other branches are
 * callbacks that pause, resume or swap the outside play and replay buttons. Pause and resume share
 * the activity's mNeedResumePlay flag, so a resume branch only restarts playback that a pause
 * branch stopped. The pause and resume branches read mVodControlView, which only the controller
 * branch assigns, so that branch must run before them.
 */
package com.mobile.shannon.pax.media.videoplay

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.TitleView
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityVideoPlayWithSubtitleBinding
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Video
import com.mobile.shannon.pax.media.videoplay.component.PaxCompleteView
import com.mobile.shannon.pax.media.videoplay.component.PaxSubtitleView
import com.mobile.shannon.pax.media.videoplay.component.PaxVideoController
import com.mobile.shannon.pax.media.videoplay.component.PaxVodControlView
import com.mobile.shannon.pax.read.comment.ReadCommentFragment

import com.mobile.shannon.pax.PaxApplication
import viewutil.ViewUtils

/**
 * Builds the lazily created views, fragments and callbacks of [VideoPlayWithSubtitleActivity];
 * [caseIndex] selects which one [invoke] produces.
 */
class VideoPlayWithSubtitleInitializer(val activity: VideoPlayWithSubtitleActivity, val caseIndex: Int) :
    Function0<Any?>, Any() {
    /**
     * Cases 0 to 5 and the fallback return a built object; cases 6 to 12 act on the activity and
     * fall through to return Unit.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return View.inflate(activity, R.layout.view_empty_for_video, null).apply {
                    findViewById<TextView>(R.id.mTitleTv).text = PaxApplication.instance.getString(R.string.no_subtitles)
                    findViewById<TextView>(R.id.mDescriptionTv).text = PaxApplication.instance.getString(R.string.no_video_subtitles_hint)
                }
            }
            1 -> {
                return ReadCommentFragment().apply {
                    arguments = Bundle().apply {
                        // The video comes from activity.getVideo(), so its id and title are those
                        // of the Video that case 2 reads from the intent.
                        putString("read_id", activity.getVideo().id)
                        putString("read_type", PaxFileType.VIDEO.requestType)
                        putString("readTitle", activity.getVideo().title)
                    }
                }
            }
            2 -> {
                // The cast throws if the "video_data" extra is missing or is not a Video.
                return activity.intent.getSerializableExtra("video_data") as Video
            }
            3 -> {
                return TitleView(activity).apply {
                    // A null title is shown as an empty string rather than failing.
                    setTitle(activity.getVideo().title ?: "")
                }
            }
            4 -> {
                return PaxSubtitleView(activity)
            }
            5 -> {
                return PaxVideoController(activity).apply {
                    // Start and completion are handled by new instances of this class with cases 8
                    // and 9, which swap the outside play and replay images.
                    setOnStartPlayCallback(VideoPlayWithSubtitleInitializer(activity, 8))
                    setOnPlayBackCompleteCallBack(VideoPlayWithSubtitleInitializer(activity, 9))
                    mLockButton.setImageResource(R.drawable.selector_lock_button)
                    setEnableOrientation(false)
                    // The complete view and, below, the vod control view are stored on the
                    // activity so that later callbacks can reach them.
                    activity.mVodCompleteView = PaxCompleteView(activity)
                    addControlComponent(activity.mVodCompleteView)
                    // seventhImage becomes the outside replay button, the same image that case 9
                    // shows on completion.
                    activity.mVodCompleteView.setOutsideReplayButton(activity.getBinding().seventhImage)
                    addControlComponent(ErrorView(activity))
                    // Reading value forces the lazily held title view to be created here.
                    addControlComponent(activity.mTitleView.value)
                    activity.mVodControlView = PaxVodControlView(activity)
                    activity.mVodControlView.setOutsideProgress(activity.getBinding().progressBar)
                    activity.mVodControlView.outsideEndTimeTv = activity.getBinding().seventhText
                    activity.mVodControlView.outsideStartTimeTv = activity.getBinding().eighthText
                    // sixthImage becomes the outside play button, the one case 8 shows when
                    // playback starts.
                    activity.mVodControlView.setOutsidePlayButton(activity.getBinding().sixthImage)
                    activity.mVodControlView.setOutsideSpeedTextView(activity.getBinding().fifteenthText)
                    addControlComponent(activity.mVodControlView)
                    addControlComponent(activity.mSubtitleView.value)
                    addControlComponent(GestureView(activity))
                    setEnableInNormal(true)
                }
            }
            6 -> {
                // Pausing only when playing and recording it in mNeedResumePlay keeps a later
                // resume from starting video the user had paused.
                if (activity.getBinding().videoView.isPlaying) {
                    activity.mVodControlView.pausePlay()
                    activity.mNeedResumePlay = true
                }
            }
            7 -> {
                if (activity.mNeedResumePlay) {
                    activity.mNeedResumePlay = false
                    // A null wrapper compares as not playing, but the safe call then does nothing,
                    // so the flag is still cleared.
                    if (activity.mVodControlView.mControlWrapper?.isPlaying != true) {
                        activity.mVodControlView.mControlWrapper?.togglePlay()
                    }
                }
            }
            8 -> {
                // The play image is shown and the replay image hidden while playback runs.
                ViewUtils.show(activity.getBinding().sixthImage, true)
                ViewUtils.hide(activity.getBinding().seventhImage, true)
            }
            9 -> {
                // On completion the replay image replaces the play image.
                ViewUtils.show(activity.getBinding().seventhImage, true)
                ViewUtils.hide(activity.getBinding().sixthImage, true)
            }
            10 -> {
                // Same pause-and-remember step as case 6.
                if (activity.getBinding().videoView.isPlaying) {
                    activity.mVodControlView.pausePlay()
                    activity.mNeedResumePlay = true
                }
            }
            11 -> {
                if (activity.getBinding().videoView.isPlaying) {
                    activity.mVodControlView.pausePlay()
                    activity.mNeedResumePlay = true
                }
            }
            12 -> {
                // Same resume step as case 7: the flag is consumed once, and playback is toggled
                // only if it is not already running.
                if (activity.mNeedResumePlay) {
                    activity.mNeedResumePlay = false
                    if (activity.mVodControlView.mControlWrapper?.isPlaying != true) {
                        activity.mVodControlView.mControlWrapper?.togglePlay()
                    }
                }
            }
            else -> {
                // Any index outside 0 to 12, such as 13 or -1, inflates the activity's binding.
                return ActivityVideoPlayWithSubtitleBinding.inflate(activity.layoutInflater)
            }
        }
        return Unit
    }
}
