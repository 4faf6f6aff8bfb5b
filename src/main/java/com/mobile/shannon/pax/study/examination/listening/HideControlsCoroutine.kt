/*
 * Waits three seconds, then hides the activity's control panel if the speed container is still
 * visible.
 */
package com.mobile.shannon.pax.study.examination.listening

import android.view.View
import kotlinx.coroutines.delay

/**
 * 隐藏控制面板协程，负责在一段时间后自动隐藏控制面板
 */
class HideControlsCoroutine(
    private val activity: ListeningActivity
) {
    suspend fun run() {
        delay(3000L) // 3秒后隐藏控制面板
        
        // Skips the hide when the panel is already hidden.
        if (activity.binding.mPlayCtrLayout.speedContainer.visibility == View.VISIBLE) {
            activity.setControlPanelVisible(false)
        }
    }
}
