/*
 * Uploads one word as a review record through StudyDataController, wrapping it in a single-element
 * list.
 */
package com.mobile.shannon.pax.study.word.wordrecite.spell

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.dictionary.WordTranslation

internal suspend fun removeMasteredWordCoroutine(translation: WordTranslation) {
    StudyDataController.uploadReviewRecords(arrayListOf(translation.word))
}
