/*
 * Describes one writing exercise, with snake_case property names and all text fields nullable.
 */
package com.mobile.shannon.pax.entity.study

data class WritingExercise(
    val available: Boolean,
    val id: Int,
    val model_essay: String?,
    val tag: String?,
    val language: String?,
    val title: String?,
    val image_url: String?
)
