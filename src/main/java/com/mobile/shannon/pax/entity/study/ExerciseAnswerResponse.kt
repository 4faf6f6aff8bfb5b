/*
 * Holds an exercise answer's score and an optional hint.
 */
package com.mobile.shannon.pax.entity.study

data class ExerciseAnswerResponse(
    val score: Int,
    val hint: String? = null
)
