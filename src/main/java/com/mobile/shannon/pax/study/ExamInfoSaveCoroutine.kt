/*
 * Submits an exam's id, tag and completed flag to the study data controller, passing null as the
 * last argument.
 */
package com.mobile.shannon.pax.study

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamInfo

suspend fun ExamInfoSaveCoroutine(item: ExamInfo) {
    StudyDataController.submitExamCompletion(item.id, item.tag, item.isCompleted, null)
}
