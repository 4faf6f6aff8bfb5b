/*
 * Calls StudyDataController.fetchTranslationExercise and routes the reply back through
 * TranslationHistoryCallback selector 5.
 */
package com.mobile.shannon.pax.study.translationexercise

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun translationExerciseSyncAction(activity: TranslationExerciseHistoryActivity) {
    StudyDataController.fetchTranslationExercise(TranslationHistoryCallback(activity, 5))
}
