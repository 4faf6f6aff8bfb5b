package com.mobile.shannon.pax.entity.event

/**
 * Wraps one non-null code string in an immutable value object.
 */
data class HuaweiAuthSuccessEvent(val code: String)
