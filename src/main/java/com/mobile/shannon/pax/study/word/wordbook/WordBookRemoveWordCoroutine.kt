/*
 * Uploads study records for this single word through the study data controller.
 */
package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun removeWordFromBook(word: String) {
    StudyDataController.uploadStudyRecords(arrayListOf(word))
}
