package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserSessionManager

class CommentRequest {
    /**
     * Sends a "comment" event with no extra fields.
     */
    suspend fun send() {
        UserSessionManager.trackEvent("comment")
    }
}
