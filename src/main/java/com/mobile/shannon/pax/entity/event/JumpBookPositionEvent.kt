package com.mobile.shannon.pax.entity.event

/**
 * Holds one integer position, and no range check is applied here.
 */
data class JumpBookPositionEvent(val position: Int)
