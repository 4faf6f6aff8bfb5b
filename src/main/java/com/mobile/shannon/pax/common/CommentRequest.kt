package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommentRequest {
    /**
     * Sends a "comment" event with no extra fields.
     */
    suspend fun send() {
        UserRepository.trackEvent("comment")
    }
}

// Reports the comment as a daily task in the background.
fun launchOnCommented() {
    GlobalScope.launch { CommentRequest().send() }
}
