/*
 * Immutable holder for optional type, tag and action strings, all defaulting to null.
 */
package com.mobile.shannon.pax.entity.event

data class ExerciseListChangeEvent(val type: String? = null, val tag: String? = null, val action: String? = null)
