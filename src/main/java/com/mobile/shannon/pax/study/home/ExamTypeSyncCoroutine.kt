package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity

/**
 * Requests the exam board list for the given type; a null tag is sent as the text "null" by
 * toString.
 */
suspend fun ExamTypeSyncCoroutine(info: ExamTypeEntity, fragment: ExerciseFragment) {
    StudyDataController.fetchStudyBoardList("exam", info.tag.toString(), ExerciseDataHandler(fragment, 7))
}
