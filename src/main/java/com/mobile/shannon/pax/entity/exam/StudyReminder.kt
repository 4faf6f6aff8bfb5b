/*
 * Holds a study reminder's hour, minute and on/off switch, each of which may be null.
 */
package com.mobile.shannon.pax.entity.exam

data class StudyReminder(
        val hour: Int?,
        val minute: Int?,
        val switch: Boolean?
)
