/*
 * Fades the activity's control panel out using ViewAnimationUtils' default fade.
 */
package com.mobile.shannon.pax.media.videoplay

import com.mobile.shannon.pax.common.ViewAnimationUtils

fun HideSubtitleViewCoroutine(activity: VideoPlayWithSubtitleActivity) {
    ViewAnimationUtils.fadeVisibilityDefault(activity.binding().controlPanel, false)
}
