/*
 * Requests info for the activity's video by its id as a string, delivering the result to the
 * TYPE_INFO callback.
 */
package com.mobile.shannon.pax.media.videoplay

import com.mobile.shannon.pax.controllers.BookReadRepository

suspend fun loadVideoInfo(activity: VideoPlayWithSubtitleActivity) {
    BookReadRepository.requestVideoInfo(
        "video",
        activity.video().id.toString(),
        null,
        null,
        null,
        VideoPlayCallback(activity, VideoPlayCallback.TYPE_INFO)
    )
}
