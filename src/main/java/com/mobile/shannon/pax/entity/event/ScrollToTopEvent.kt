/*
 * Carries an optional tag that defaults to null, so it can be omitted.
 */
package com.mobile.shannon.pax.entity.event

data class ScrollToTopEvent(
    val tag: String? = null
)
