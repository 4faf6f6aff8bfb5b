/*
 * Sends the typed answer, the current exercise id and the language; callback case 4 then shows the
 * score.
 */
package com.mobile.shannon.pax.study.translationexercise

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun TranslationExerciseActivity.submitAnswer(answer: String) {
    StudyDataController.submitTranslationExercise(this.exercise!!.id, this.language.toString(),
        answer, TranslationExerciseCallback(this, 4))
}
