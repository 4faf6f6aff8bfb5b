/*
 * Uploads the translation's word as a one-item study record list through StudyDataController.
 */
package com.mobile.shannon.pax.study.word.wordrecite.card

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.dictionary.WordTranslation

suspend fun addWordRemotely(item: WordTranslation) {
    StudyDataController.uploadStudyRecords(arrayListOf(item.word))
}
