/*
 * Starts both statistics loads in sequence, handing each controller call a StudyStatisticsRenderer
 * whose mode matches the result it will receive.
 */
package com.mobile.shannon.pax.study.statistics

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun loadStatistics(activity: StudyStatisticsActivity) {
    StudyDataController.uploadStudyStatistics(StudyStatisticsRenderer(activity, 0))
    // currentRange must be set before this call, because the !! throws on a null range.
    StudyDataController.updateStudyTime(
        activity.currentRange!!.first,
        activity.currentRange!!.second,
        activity.granularity,
        null,
        StudyStatisticsRenderer(activity, 1)
    )
}
