/*
 * Deletes a writing exercise by id through the study data state.
 */
package com.mobile.shannon.pax.controllers

suspend fun deleteWritingExerciseById(id: Int): Any {
    return StudyDataController.getPaxState().deleteWritingExercise(id)
}
