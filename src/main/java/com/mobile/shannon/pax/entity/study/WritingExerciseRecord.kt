/*
 * Holds a writing exercise record, the exercise fields plus answer and time_used, as a
 * Serializable type whose text fields may all be null.
 */
package com.mobile.shannon.pax.entity.study

import java.io.Serializable

data class WritingExerciseRecord(
    val answer: String?,
    val language: String?,
    val model_essay: String?,
    val id: Int,
    val tag: String?,
    val time_used: Int,
    val title: String?,
    val image_url: String?,
) : Serializable
