/*
 * One option's text, its next value and an editable flag defaulting to false.
 */
package com.mobile.shannon.pax.entity.user

data class UserQuestionnaireChoice(
    val text: String,
    val next: Int,
    val editable: Boolean = false
)
