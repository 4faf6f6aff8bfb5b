/*
 * Holds a nullable list whose entries may also be null, plus a version.
 */
package com.mobile.shannon.pax.entity.algo

data class AlgoResponse(
    val result: List<String?>?,
    val version: String?
)
