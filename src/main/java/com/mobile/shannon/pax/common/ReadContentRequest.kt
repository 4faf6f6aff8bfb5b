/*
 * Records a "read_content" event through UserRepository, with the title and type passed unchanged
 * as extras.
 */
package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository
import java.util.HashMap

class ReadContentRequest {
    suspend fun send(title: String, type: String) {
        val extra = HashMap<String, String>()
        extra["title"] = title
        extra["type"] = type
        UserRepository.trackEvent("read_content", extra)
    }
}
