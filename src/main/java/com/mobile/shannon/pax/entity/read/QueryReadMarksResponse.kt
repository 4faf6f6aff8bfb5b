/*
 * Wraps a list of read marks with their total count.
 */
package com.mobile.shannon.pax.entity.read

data class QueryReadMarksResponse(
    val total: Int = -1,
    val marks: List<ReadMark>?
)
