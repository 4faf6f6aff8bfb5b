/*
 * Pairs a nullable event name with a nullable data string, and both are kept as raw strings.
 */
package com.mobile.shannon.pax.entity.algo

data class SseChatEvent(
    val event: String?,
    val data: String?
)
