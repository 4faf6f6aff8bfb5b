package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.StudyDataController

/**
 * Uploads the given words as review records.
 */
suspend fun masterWordsSave(masterWords: List<String>) {
    StudyDataController.uploadReviewRecords(masterWords)
}
