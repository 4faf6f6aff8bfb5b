/*
 * Returns the continuous study day count from the shared pax state.
 */
package com.mobile.shannon.pax.controllers

object FetchSecondItemTask {
    suspend fun run(): Int = DocumentController.getPaxState().getContinuousStudyDays()
}
