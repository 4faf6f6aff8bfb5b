/*
 * Calls deleteStudyBoardItem with the activity's type; ExamListArgProvider launches it during a
 * reset.
 */
package com.mobile.shannon.pax.study.examination

import com.mobile.shannon.pax.controllers.StudyDataController

internal suspend fun ExamListSaveCoroutine(activity: ExamListActivity) {
    StudyDataController.deleteStudyBoardItem(activity.getType())
}
