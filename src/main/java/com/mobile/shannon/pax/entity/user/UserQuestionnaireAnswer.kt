/*
 * Pairs a question id with its answer text, which may be null.
 */
package com.mobile.shannon.pax.entity.user

data class UserQuestionnaireAnswer(
    val id: Int,
    val answer: String?
)
