/*
 * Keeps the subtitle list and the on-video subtitle in step with playback by polling the player
 * position. Each pass reschedules itself on the main thread after syncIntervalMillis, so the loop
 * keeps going while the activity's scope accepts launches, even when paused.
 */
package com.mobile.shannon.pax.media.videoplay

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 同步字幕
 */
suspend fun syncSubtitles(activity: VideoPlayWithSubtitleActivity) {
    if (activity.binding.videoView.isPlaying) {
        if (!activity.userScrolling) {
            val currentTime = activity.binding.videoView.currentPosition
            val lineChanged = activity.mLrcListAdapter.syncPosition(currentTime)
            // Scrolls only when the adapter reports a new current line and the list is idle, so an
            // ongoing fling or drag is not overridden.
            if (activity.binding.subtitleList.scrollState == RecyclerView.SCROLL_STATE_IDLE && lineChanged) {
                activity.mLrcListLayoutManager.smoothScrollToPosition(
                    activity.binding.subtitleList, null, activity.mLrcListAdapter.currentPosition
                )
            }
            // Picks the last cue whose [start, end) covers the position: cues 0–2000 "A" and
            // 1500–3000 "B" at 1800 show "B"; null entries are skipped and no match gives an empty
            // string.
            activity.subtitleView.setSubtitle(activity.binding.videoView.currentPosition.let { position ->
                activity.mSubtitleDataList.lastOrNull { it != null && position >= it.start && position < it.end }?.content
            } ?: "")
        }
    }

    delay(activity.syncIntervalMillis)
    activity.launch(Dispatchers.Main) {
        syncSubtitles(activity)
    }
}
