/*
 * Records a "collect" event through UserRepository with no extra data.
 */
package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository

class CollectRequest {
    suspend fun send() {
        UserRepository.trackEvent("collect")
    }
}
