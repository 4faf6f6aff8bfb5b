/*
 * Pairs the exams on either side of a given one; either may be null.
 */
package com.mobile.shannon.pax.entity.exam

data class PreviousNextExamResponse(val previous: ExamInfo?, val next: ExamInfo?)
