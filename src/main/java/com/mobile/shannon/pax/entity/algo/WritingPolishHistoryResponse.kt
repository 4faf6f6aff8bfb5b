/*
 * Wraps a list of polish history records alongside a separate total count.
 */
package com.mobile.shannon.pax.entity.algo

data class WritingPolishHistoryResponse(
    val total: Int,
    val histories: List<WritingPolishHistory>
)
