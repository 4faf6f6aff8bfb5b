package com.mobile.shannon.pax.entity.event

/**
 * Carries one nullable search string, so null and empty remain distinct values.
 */
data class MyDocSearchEvent(val searchStr: String?)
