/*
 * Returns getReviewWords from StudyDataController.getPaxState, called with no arguments.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchStudyOverview() =
    StudyDataController.getPaxState().getReviewWords()
