/*
 * Passes the exam id and ordering to paxState's getPreviousNextExam and returns its result.
 */
package com.mobile.shannon.pax.controllers

suspend fun queryPaxListSorted(id: String, orderBy: String) =
    StudyDataController.paxState.getPreviousNextExam(
        id,
        orderBy
    )
