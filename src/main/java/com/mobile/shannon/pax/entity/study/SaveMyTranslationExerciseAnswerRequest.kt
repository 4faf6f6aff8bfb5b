/*
 * Holds an exercise id, its language and an answer to save.
 */
package com.mobile.shannon.pax.entity.study

data class SaveMyTranslationExerciseAnswerRequest(
    val id: Int,
    val exercise_language: String,
    val answer: String
)
