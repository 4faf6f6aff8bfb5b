/*
 * Records a "read" event whose only extra is the duration converted to decimal text.
 */
package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository
import java.util.HashMap

class ReadRequest {
    suspend fun send(duration: Long) {
        val extra = HashMap<String, String>()
        extra["duration"] = duration.toString()
        UserRepository.trackEvent("read", extra)
    }
}
