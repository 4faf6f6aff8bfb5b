/*
 * Fetches learning targets from the study data state service when invoked.
 */
package com.mobile.shannon.pax.controllers

class FetchExamCoroutine {
    suspend operator fun invoke() = StudyDataController.getPaxState().getLearningTargets()
}
