/*
 * Sends the activity's tag to submitWritingAnswer, with the result handled by
 * WritingExerciseCallback type 2.
 */
package com.mobile.shannon.pax.study.writingexercise

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun WritingExerciseActivity.loadExercise() {
    val userAccount = tag
    StudyDataController.submitWritingAnswer(userAccount, WritingExerciseCallback(this, 2))
}
