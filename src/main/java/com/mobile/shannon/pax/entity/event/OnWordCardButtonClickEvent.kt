/*
 * Holds two optional strings, each defaulting to null when omitted.
 */
package com.mobile.shannon.pax.entity.event

data class OnWordCardButtonClickEvent(
    val word: String? = null,
    val type: String? = null
)
