package com.mobile.shannon.pax.entity.event

/**
 * Carries one nullable tag string in an immutable data class.
 */
data class MainPageSelectEvent(val tag: String?)
