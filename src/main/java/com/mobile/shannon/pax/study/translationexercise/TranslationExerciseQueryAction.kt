/*
 * Passes the activity's filterType and languageCode to
 * StudyDataController.submitTranslationResult, routing the reply back through
 * TranslationHistoryCallback selector 3.
 */
package com.mobile.shannon.pax.study.translationexercise

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun translationExerciseQueryAction(activity: TranslationExerciseHistoryActivity) {
    StudyDataController.submitTranslationResult(
        activity.filterType,
        activity.languageCode,
        TranslationHistoryCallback(activity, 3)
    )
}
