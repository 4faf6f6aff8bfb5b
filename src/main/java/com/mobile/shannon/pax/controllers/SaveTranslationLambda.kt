/*
 * Wraps exercise id, language and answer in a SaveMyTranslationExerciseAnswerRequest and returns
 * the PaxState's saveTranslationExerciseAnswer result.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.study.SaveMyTranslationExerciseAnswerRequest

internal suspend fun saveTranslationLambda(id: Int, language: String, answer: String) =
    StudyDataController.getPaxState().saveTranslationExerciseAnswer(
        SaveMyTranslationExerciseAnswerRequest(id, language, answer)
    )
