/*
 * Asks StudyDataController for an exercise matching the activity's tag and passes the result to
 * callback case 3.
 */
package com.mobile.shannon.pax.study.translationexercise

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun TranslationExerciseActivity.loadExercise() {
    StudyDataController.submitTranslationAnswer(this.tag, TranslationExerciseCallback(this, 3))
}
