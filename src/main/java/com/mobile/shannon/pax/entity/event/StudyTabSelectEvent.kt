/*
 * Wraps a nullable tag that has no default and must be passed.
 */
package com.mobile.shannon.pax.entity.event

data class StudyTabSelectEvent(
    val tag: String?
)
