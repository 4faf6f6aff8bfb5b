/*
 * Uploads one word as a single-item list of study records through StudyDataController.
 */
package com.mobile.shannon.pax.study.word.wordrecite.base

import com.mobile.shannon.pax.controllers.StudyDataController

internal suspend fun actionSingleWord(word: String) {
    StudyDataController.uploadStudyRecords(arrayListOf(word))
}
