/*
 * Fetches the writing session; callback type 3 falls to the else branch, which shows a success
 * toast and reloads the view.
 */
package com.mobile.shannon.pax.study.writingexercise

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun WritingExerciseHistoryActivity.loadAllHistory() {
    StudyDataController.fetchWritingSession(WritingHistoryCallback(this, 3))
}
