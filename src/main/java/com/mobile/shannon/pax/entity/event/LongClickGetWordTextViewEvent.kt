package com.mobile.shannon.pax.entity.event

/**
 * Wraps one non-null sentence string, with value-based equality and copy.
 */
data class LongClickGetWordTextViewEvent(val sentence: String)
