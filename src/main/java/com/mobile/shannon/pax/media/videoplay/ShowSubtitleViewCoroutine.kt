package com.mobile.shannon.pax.media.videoplay

import com.mobile.shannon.pax.common.fadeVisibilityDefault

fun showSubtitleViewCoroutine(activity: VideoPlayWithSubtitleActivity) {
    // Fades the control panel in.
    activity.binding().controlPanel.fadeVisibilityDefault(true)
}
