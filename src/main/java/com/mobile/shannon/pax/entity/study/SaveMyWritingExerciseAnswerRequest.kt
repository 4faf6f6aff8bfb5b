/*
 * Holds an exercise id, answer text and time used for saving.
 */
package com.mobile.shannon.pax.entity.study

data class SaveMyWritingExerciseAnswerRequest(
    val id: Int,
    val answer: String,
    val time_used: Int
)
