/*
 * Wraps one item in a one-element list and uploads it as a review record.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.StudyDataController

class SyncItemAltCoroutine(private val item: String) {
    suspend fun run() {
        val list = arrayListOf(item)
        StudyDataController.uploadReviewRecords(list)
    }
}
