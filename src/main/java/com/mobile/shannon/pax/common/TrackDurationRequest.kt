/*
 * Records a duration extra under a caller-chosen event name, so type is the event name itself.
 */
package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository
import java.util.HashMap

class TrackDurationRequest {

    suspend fun send(duration: Long, type: String) {
        val extra = HashMap<String, String>()
        extra["duration"] = duration.toString()
        UserRepository.trackEvent(type, extra)
    }
}
