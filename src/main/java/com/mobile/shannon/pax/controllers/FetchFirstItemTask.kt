/*
 * Returns the per-day document counts from the shared pax state's getStudyProgress.
 */
package com.mobile.shannon.pax.controllers

object FetchFirstItemTask {
    suspend fun run(): List<DailyDocCount> = DocumentController.getPaxState().getStudyProgress()
}
