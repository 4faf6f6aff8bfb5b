/*
 * Submits the paragraph with the current exercise id and the elapsed timeUsed; exercise must be
 * non-null or the !! throws.
 */
package com.mobile.shannon.pax.study.writingexercise

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun WritingExerciseActivity.submitAnswer(paragraph: String) {
    val id = exercise!!.id
    StudyDataController.submitWritingExercise(id, paragraph, timeUsed, WritingExerciseCallback(this, 3))
}
