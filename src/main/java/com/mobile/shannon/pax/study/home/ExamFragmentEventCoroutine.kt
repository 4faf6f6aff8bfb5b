/*
 * Asks StudyDataController for the exam study-board tags that match the event's tag and hands the
 * result to ExamListCallback with kind 2.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent

suspend fun ExamFragmentEventCoroutine(event: ExerciseListChangeEvent, fragment: ExamFragment) {
    StudyDataController.fetchStudyBoardTags("exam", event.tag, ExamListCallback(fragment, 2))
}
