/*
 * Single-string counterpart of AlgoResponse: one nullable result plus a version.
 */
package com.mobile.shannon.pax.entity.algo

data class AlgoTextResponse(
    val result: String?,
    val version: String?
)
