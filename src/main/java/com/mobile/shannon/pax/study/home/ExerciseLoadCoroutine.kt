/*
 * Requests cached study board word items, passing them to the fragment's data handler with code 8.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.exerciseLoadCoroutine(fragment: ExerciseFragment) {
    StudyDataController.fetchStudyBoardWordItemsCached(ExerciseDataHandler(fragment, 8))
}
