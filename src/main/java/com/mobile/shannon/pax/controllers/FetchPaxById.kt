/*
 * Returns whatever paxState's getReadingComprehensionExam yields for the given exam id.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchPaxById(id: String) =
    StudyDataController.paxState.getReadingComprehensionExam(id)
