/*
 * Carries a single nullable title as the whole short-inspiration request.
 */
package com.mobile.shannon.pax.entity.algo

data class ShortInspirationRequest(
    val title: String?
)
