/*
 * Records a "do_exam" event carrying the id, title, tag, type and duration as strings; a null type
 * is sent as the text "null".
 */
package com.mobile.shannon.pax.common

import com.mobile.shannon.pax.controllers.UserRepository
import java.util.HashMap

class DoExamRequest {
    suspend fun send(type: String?, title: String, id: String, duration: Long, tag: String) {
        val extra = HashMap<String, String>()
        extra["id"] = id
        extra["duration"] = duration.toString()
        extra["tag"] = tag
        extra["title"] = title
        extra["type"] = type.toString()
        UserRepository.trackEvent("do_exam", extra)
    }
}
