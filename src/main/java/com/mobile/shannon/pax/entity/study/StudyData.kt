/*
 * Pairs a non-null minute count with a non-null time string.
 */
package com.mobile.shannon.pax.entity.study

data class StudyData(val study_minutes: Int, val time: String)
