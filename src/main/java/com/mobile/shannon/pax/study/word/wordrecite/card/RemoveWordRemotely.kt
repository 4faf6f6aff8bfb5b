/*
 * Uploads the translation's word as a one-item review record list through StudyDataController.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.dictionary.WordTranslation

suspend fun removeWordRemotely(translation: WordTranslation) {
    StudyDataController.uploadReviewRecords(arrayListOf(translation.word))
}
