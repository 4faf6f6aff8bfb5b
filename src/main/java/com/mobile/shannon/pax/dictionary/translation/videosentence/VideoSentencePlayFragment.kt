/*
 * Shows one video example sentence: the sentence text with the query word highlighted, its source,
 * and a video that plays once prepared. Arguments are read lazily from the bundle that
 * VideoSentenceFragmentAdapter set, and any missing key yields an empty string or 0. A state
 * listener keeps replayEnabled and the replay overlay in step with playback, and
 * VideoSentenceActivity reads that flag when the page is selected. The player is released when the
 * view is destroyed, and the binding is cleared at that point.
 */
package com.mobile.shannon.pax.dictionary.translation.videosentence

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.databinding.FragmentVideoSentencePlayBinding
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.media.videoplay.component.PaxVideoView
import com.dueeeke.videoplayer.player.VideoView
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.TimeTextUtils

class VideoSentencePlayFragment : BaseFragment() {
    var binding: FragmentVideoSentencePlayBinding? = null
    var replayEnabled = false
    val wordText = lazy { arguments?.getString("word") ?: "" }
    val sentenceText = lazy { arguments?.getString("sentence") ?: "" }
    val videoUrl = lazy { arguments?.getString("play_url") ?: "" }
    val sourceText = lazy { arguments?.getString("source") ?: "" }
    val position = lazy { arguments?.getInt("position") ?: 0 }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The binding is kept in a field because initView, the activity's page callback and the
        // teardown methods all reach the video view through it.
        return FragmentVideoSentencePlayBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun initView() {
        with(binding!!) {
            ReadFontUtils.applyFont(mSentenceTv, true)

            WordDialogManager.showWordDialogWithDefaults(mSentenceTv, requireActivity() as? PaxBaseActivity)

            mSentenceTv.text = sentenceText.value

            TimeTextUtils.highlightKeywords(mSentenceTv, arrayOf(wordText.value), true)

            mSourceTv.text = sourceText.value

            mVideoView.apply {
                setUrl(videoUrl.value)
                // Each player starts itself once prepared; pausing the pages that are not selected
                // is left to the activity's page callback.
                onPreparedCallback = {
                    start()
                }
                addOnStateChangeListener(object : VideoView.OnStateChangeListener {
                    override fun onPlayStateChanged(state: Int) {
                        // Only the completed state shows the replay overlay. Any other state, such
                        // as playing again after a replay, hides the overlay and clears the flag.
                        if (state == VideoView.STATE_PLAYBACK_COMPLETED) {
                            replayEnabled = true
                            mReplayLayout.visibility = View.VISIBLE
                        } else {
                            replayEnabled = false
                            mReplayLayout.visibility = View.GONE
                        }
                    }

                    override fun onPlayerStateChanged(playerState: Int) {}
                })
            }

            // Tapping the overlay restarts the clip, and the state change that follows hides the
            // overlay again.
            mReplayLayout.setOnClickListener {
                mVideoView.replay()
            }
        }
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        binding?.run {
            mVideoView.release()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases the player together with the view; clearing binding afterward makes the later
        // onDestroy skip a second release.
        binding?.mVideoView?.release()
        super.onDestroyView()
        binding = null
    }
}
