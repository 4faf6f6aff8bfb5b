package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository

class LikeRequest {
    /**
     * Sends a "like" event with no extra fields.
     */
    suspend fun send() {
        UserRepository.trackEvent("like")
    }
}
