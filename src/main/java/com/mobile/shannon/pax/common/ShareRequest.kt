package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.aigc.ActivityCallback
import com.mobile.shannon.pax.controllers.UserRepository

class ShareRequest {
    suspend fun send(extras: Map<String, String>) {
        // The same extras map feeds both the event and the callback.
        UserRepository.trackEvent("share", extras, ActivityCallback(2, extras))
    }
}
