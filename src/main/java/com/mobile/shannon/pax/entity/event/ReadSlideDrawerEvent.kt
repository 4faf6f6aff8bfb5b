/*
 * Wraps one required type string; data class equality compares it.
 */
package com.mobile.shannon.pax.entity.event

data class ReadSlideDrawerEvent(
    val type: String
)
