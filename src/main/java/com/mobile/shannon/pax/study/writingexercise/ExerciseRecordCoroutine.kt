/*
 * Requests the current exercise by id through fetchWritingExerciseById; the id is null when no
 * exercise is set.
 */
package com.mobile.shannon.pax.study.writingexercise

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun WritingExerciseActivity.recordExercise() {
    val id = exercise?.id
    StudyDataController.fetchWritingExerciseById(id, WritingExerciseCallback(this, 4))
}
