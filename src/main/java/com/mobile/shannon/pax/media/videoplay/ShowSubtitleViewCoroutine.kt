/*
 * Fades the activity's control panel in using ViewAnimationUtils' default fade.
 */
package com.mobile.shannon.pax.media.videoplay

import com.mobile.shannon.pax.common.ViewAnimationUtils

fun showSubtitleViewCoroutine(activity: VideoPlayWithSubtitleActivity) {
    ViewAnimationUtils.fadeVisibilityDefault(activity.binding().controlPanel, true)
}
