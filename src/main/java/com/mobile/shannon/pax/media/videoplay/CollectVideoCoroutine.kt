/*
 * Collects the activity's video by creating a remote doc from its id and title, with the result
 * handled by the TYPE_COLLECT callback.
 */
package com.mobile.shannon.pax.media.videoplay

import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.PaxFileType

suspend fun collectVideo(activity: VideoPlayWithSubtitleActivity) {
    DocSyncManager.createDocRemote(PaxFileType.VIDEO.requestType,
        activity.video().id,
        activity.video().title,
        VideoPlayCallback(activity, VideoPlayCallback.TYPE_COLLECT))
}
