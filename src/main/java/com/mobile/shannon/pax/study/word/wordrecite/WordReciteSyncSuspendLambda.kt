/*
 * Refreshes the cached study board items, ignoring the callback.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun wordReciteSync() {
    StudyDataController.fetchStudyBoardItemsCached {}
}
