/*
 * Holds one question-and-answer record with its image list, and formats created_time into a
 * display string on every read.
 */
package com.mobile.shannon.pax.entity.study

import com.mobile.shannon.pax.util.TimeTextUtils

data class PhotoAskingRecord(
    val id: Int,
    val question: String?,
    val answer: String?,
    val images: List<String>,
    val created_time: Long
) {
    val time_str: String
        get() {
            return TimeTextUtils.formatTime(created_time)
        }
}
