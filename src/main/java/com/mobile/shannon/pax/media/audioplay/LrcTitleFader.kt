/*
 * After hideDelayMs, ends the user's lyrics-scrolling state and shows the locate container again.
 */
package com.mobile.shannon.pax.media.audioplay

import kotlinx.coroutines.delay
import viewutil.ViewUtils

suspend fun LrcTitleFader(fragment: AudioPlayWithSubtitleFragment) {
    delay(fragment.hideDelayMs)
    fragment.isLrcScrolling = false
    ViewUtils.setVisible(fragment.binding!!.mLocateContainer, true)
}
