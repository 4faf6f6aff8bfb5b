/*
 * Requests the exercise collection, delivering it to the fragment's data handler with code 9.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.exerciseRefreshCoroutine(fragment: ExerciseFragment) {
    StudyDataController.getExerciseCollection(ExerciseDataHandler(fragment, 9))
}
