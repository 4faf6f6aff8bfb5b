/*
 * Data class wrapping one Int; no range is enforced here.
 */
package com.mobile.shannon.pax.entity.event

data class PageTurnTypeEvent(
    val type: Int
)
