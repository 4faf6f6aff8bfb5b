package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserSessionManager
import java.util.HashMap

class ReadRequest {
    suspend fun send(duration: Long) {
        val extra = HashMap<String, String>()
        // Sent as decimal text; no unit conversion happens here.
        extra["duration"] = duration.toString()
        UserSessionManager.trackEvent("read", extra)
    }
}
