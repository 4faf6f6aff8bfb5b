/*
 * Passes the current filterType to submitWritingCorrection; callback type 2 binds the returned
 * records to the list.
 */
package com.mobile.shannon.pax.study.writingexercise

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun WritingExerciseHistoryActivity.loadHistory() {
    StudyDataController.submitWritingCorrection(filterType, WritingHistoryCallback(this, 2))
}
