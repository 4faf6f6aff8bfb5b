/*
 * Sends a writing exercise answer with its id and time as a SaveMyWritingExerciseAnswerRequest
 * through StudyDataController.getPaxState.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.study.SaveMyWritingExerciseAnswerRequest

suspend fun saveWritingAnswer(id: Int, answer: String, time: Int) =
    StudyDataController.getPaxState().saveWritingExerciseAnswer(SaveMyWritingExerciseAnswerRequest(id, answer, time))
