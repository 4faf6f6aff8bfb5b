/*
 * Wraps one item in a one-element list and uploads it as a study record.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.StudyDataController

class SyncItemCoroutine(private val item: String) {
    suspend fun run() {
        val list = arrayListOf(item)
        StudyDataController.uploadStudyRecords(list)
    }
}
