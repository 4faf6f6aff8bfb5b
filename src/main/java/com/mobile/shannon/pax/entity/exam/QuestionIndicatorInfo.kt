/*
 * Mutable indicator state for one question, starting as the unfinished type and not selected.
 */
package com.mobile.shannon.pax.entity.exam

data class QuestionIndicatorInfo(var type: String = "QUESTION_INDICATOR_UNFINISHED", var isSelected: Boolean = false)
