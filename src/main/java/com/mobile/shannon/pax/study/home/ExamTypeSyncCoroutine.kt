package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity

/**
 * Removes the listening exercise from the study board, under the type it was added with; a null
 * tag is sent as the text "null" by toString.
 */
suspend fun ExamTypeSyncCoroutine(info: ExamTypeEntity, fragment: ExerciseFragment) {
    StudyDataController.fetchStudyBoardList("listen_exercise", info.tag.toString(), ExerciseDataHandler(fragment, 7))
}
