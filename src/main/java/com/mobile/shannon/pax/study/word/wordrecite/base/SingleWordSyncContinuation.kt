/*
 * Uploads one word as a single-item list of review records through StudyDataController.
 */
package com.mobile.shannon.pax.study.word.wordrecite.base

import com.mobile.shannon.pax.controllers.StudyDataController

internal suspend fun syncSingleWord(word: String) {
    StudyDataController.uploadReviewRecords(arrayListOf(word))
}
