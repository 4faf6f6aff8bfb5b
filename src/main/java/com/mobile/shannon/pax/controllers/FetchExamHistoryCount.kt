/*
 * Returns getExamHistoryCount for the tag from StudyDataController.getPaxState.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchExamHistoryCount(tag: String) =
    StudyDataController.getPaxState().getExamHistoryCount(tag)
