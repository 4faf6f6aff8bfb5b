/*
 * Requests examinations for the activity's type and passes ExamListCallback with code 2.
 */
package com.mobile.shannon.pax.study.examination

import com.mobile.shannon.pax.controllers.StudyDataController

internal suspend fun ExamListLoadCoroutine(activity: ExamListActivity) {
    StudyDataController.fetchExamination(activity.getType(), ExamListCallback(activity, 2))
}
