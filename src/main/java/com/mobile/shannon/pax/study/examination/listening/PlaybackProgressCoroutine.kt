/*
 * Refreshes the seek bar and the elapsed-time text from the media player. It then schedules
 * another instance of itself on the main dispatcher after intervalMillis, forming a polling loop
 * that runs until its coroutine is cancelled.
 */
package com.mobile.shannon.pax.study.examination.listening

import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 播放进度更新协程，负责定期更新进度条和时间显示
 */
class PlaybackProgressCoroutine(
    private val activity: ListeningActivity
) {
    suspend fun run() {
        // Any player or view error is swallowed, so one failed tick does not break the loop.
        try {
            // 更新进度条和时间显示
            if (activity.mediaPlayer?.isPlaying == true) {
                activity.binding.mPlayCtrLayout.seekBar.progress = activity.mediaPlayer!!.currentPosition
                activity.binding.mPlayCtrLayout.tvStart.text = 
                    TimeTextUtils.formatDuration(activity.mediaPlayer!!.currentPosition.toLong())
            }
            
            // 检查播放状态
            if (activity.isUserPaused) {
                activity.binding.mPlayCtrLayout.playBtn.setImageResource(R.drawable.ic_play)
            }
        } catch (e: Throwable) {
            // 忽略播放器状态检查错误
        }
        
        // 继续下一次更新
        delay(activity.intervalMillis)
        // Each tick launches a fresh coroutine instead of looping in place, and this one returns
        // right after the launch.
        activity.launch(Dispatchers.Main) {
            PlaybackProgressCoroutine(activity).run()
        }
    }
}
