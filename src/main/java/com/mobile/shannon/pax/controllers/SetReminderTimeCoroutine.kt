/*
 * Sets the study reminder; giving both hour and minute forces the switch on.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun setReminderTime(
    hour: Int?,
    minute: Int?,
    switch: Boolean?
) = StudyDataController.paxState.setStudyReminder(hour, minute, if (hour != null && minute != null) true else switch)
