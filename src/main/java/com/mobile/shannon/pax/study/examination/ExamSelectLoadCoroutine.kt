/*
 * Requests the exercise collection with the flag set to true, passing ActivityFunctionWrapper code
 * 4 with the activity.
 */
package com.mobile.shannon.pax.study.examination

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.read.comment.ActivityFunctionWrapper

internal suspend fun ExamSelectLoadCoroutine(activity: ExamSelectActivity) {
    StudyDataController.fetchExerciseCollection(true, ActivityFunctionWrapper(4, activity))
}
