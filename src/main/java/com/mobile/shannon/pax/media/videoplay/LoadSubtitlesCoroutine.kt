/*
 * Passes the current video's id and the video request type to CommentController.likeItem, with a
 * VideoPlayCallback carrying code 3.
 */
package com.mobile.shannon.pax.media.videoplay

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.file.PaxFileType

suspend fun loadSubtitles(activity: VideoPlayWithSubtitleActivity) {
    CommentController.likeItem(
        activity.video().id ?: "", PaxFileType.VIDEO.requestType,
        VideoPlayCallback(activity, 3)
    )
}
