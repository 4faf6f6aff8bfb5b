package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserSessionManager

class CollectRequest {
    /**
     * Sends a "collect" event with no extra fields.
     */
    suspend fun send() {
        UserSessionManager.trackEvent("collect")
    }
}
