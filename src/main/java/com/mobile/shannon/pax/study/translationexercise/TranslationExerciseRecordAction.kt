/*
 * Takes the record at position index in the adapter's data and passes its id and language to
 * StudyDataController.fetchTranslationByWord, with the reply routed through
 * TranslationHistoryCallback selector 2.
 */
package com.mobile.shannon.pax.study.translationexercise

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord

suspend fun translationExerciseRecordAction(
    adapter: TranslationExerciseHistoryAdapter,
    index: Int,
    activity: TranslationExerciseHistoryActivity
) {
    // The element at index must be a TranslationExerciseRecord inside data's bounds, or the cast
    // or lookup throws.
    StudyDataController.fetchTranslationByWord(
        (adapter.data[index] as TranslationExerciseRecord).id,
        (adapter.data[index] as TranslationExerciseRecord).language,
        TranslationHistoryCallback(activity, 2)
    )
}
