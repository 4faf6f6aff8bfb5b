/*
 * Requests the video's part list through a CallbackDispatcher tied to the activity and the calling
 * scope; a null video id throws there.
 */
package com.mobile.shannon.pax.media.videoplay

import com.mobile.shannon.pax.CallbackDispatcher
import com.mobile.shannon.pax.controllers.BookReadRepository
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadVideoStatus(activity: VideoPlayWithSubtitleActivity) {
    BookReadRepository.requestBookPartList(activity.video().id!!,
        "video",
        -1,
        CallbackDispatcher(23, activity, this))
}
