/*
 * Records an "exam_content" event with the title, id, tag and type as string extras; a null type
 * becomes the string "null".
 */
package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository
import java.util.HashMap

class ExamContentRequest {
    suspend fun send(type: String?, title: String, id: String, tag: String) {
        val extra = HashMap<String, String>()
        extra["title"] = title
        extra["id"] = id
        extra["tag"] = tag
        extra["type"] = type.toString()
        UserRepository.trackEvent("exam_content", extra)
    }
}
