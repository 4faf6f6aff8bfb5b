package com.mobile.shannon.pax.controllers

/**
 * Returns the exam history count for the given tag.
 */
suspend fun fetchStudyByTag2(tag: String) =
    StudyDataController.getPaxState().getExamHistoryCount(tag)
