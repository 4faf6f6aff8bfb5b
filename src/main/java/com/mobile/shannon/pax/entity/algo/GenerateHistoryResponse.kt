/*
 * Holds a nullable History list and an integer total.
 */
package com.mobile.shannon.pax.entity.algo

data class GenerateHistoryResponse(val histories: List<History>?, val total: Int)
