/*
 * Carries a single nullable action string, with value-based equality from the data class.
 */
package com.mobile.shannon.pax.entity.event

data class FloatActionEvent(val action: String?)
