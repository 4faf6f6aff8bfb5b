package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository

class CommentRequest {
    /**
     * Sends a "comment" event with no extra fields.
     */
    suspend fun send() {
        UserRepository.trackEvent("comment")
    }
}
