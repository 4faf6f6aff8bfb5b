/*
 * Immutable value holding an id, en and zh text, a tag and an available flag.
 */
package com.mobile.shannon.pax.entity.study

data class TranslationExercise(
    val id: Int,
    val en: String,
    val zh: String,
    val tag: String,
    val available: Boolean
)
