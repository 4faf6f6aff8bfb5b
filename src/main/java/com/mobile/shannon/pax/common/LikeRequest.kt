package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LikeRequest {
    /**
     * Sends a "like" event with no extra fields.
     */
    suspend fun send() {
        UserRepository.trackEvent("like")
    }
}

// Reports the like as a daily task in the background.
fun launchOnLiked() {
    GlobalScope.launch { LikeRequest().send() }
}
