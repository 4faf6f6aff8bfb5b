package com.mobile.shannon.pax.media.videoplay

import com.mobile.shannon.pax.common.fadeVisibilityDefault

fun HideSubtitleViewCoroutine(activity: VideoPlayWithSubtitleActivity) {
    // Fades the control panel out.
    activity.binding().controlPanel.fadeVisibilityDefault(false)
}
