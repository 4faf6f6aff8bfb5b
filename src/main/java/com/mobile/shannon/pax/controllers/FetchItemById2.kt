package com.mobile.shannon.pax.controllers

/**
 * Deletes the writing exercise with this id and returns an untyped body.
 */
suspend fun FetchItemById2(id: Int): Any {
    return StudyDataController.getPaxState().deleteWritingExercise(id)
}
