/*
 * Force-reloads the study board items and word items, handing each result to an
 * ExerciseDataHandler built with index 0 or 1.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController

suspend fun ExerciseFragment.loadExerciseLists() {
    StudyDataController.fetchStudyBoardItems(forceLoad = true, ExerciseDataHandler(this, 0))
    StudyDataController.fetchStudyBoardWordItems(forceLoad = true, ExerciseDataHandler(this, 1))
}
