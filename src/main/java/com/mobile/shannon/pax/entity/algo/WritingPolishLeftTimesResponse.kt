/*
 * Carries the number of polish uses left and a nullable resource type string.
 */
package com.mobile.shannon.pax.entity.algo

data class WritingPolishLeftTimesResponse(
    val left: Int,
    val resource_type: String?
)
