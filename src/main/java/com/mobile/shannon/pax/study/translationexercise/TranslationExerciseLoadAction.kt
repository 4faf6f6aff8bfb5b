/*
 * Asks StudyDataController.fetchTranslationSession for data and routes the reply to the activity
 * through TranslationHistoryCallback selector 4.
 */
package com.mobile.shannon.pax.study.translationexercise

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun translationExerciseLoadAction(activity: TranslationExerciseHistoryActivity) {
    StudyDataController.fetchTranslationSession(TranslationHistoryCallback(activity, 4))
}
