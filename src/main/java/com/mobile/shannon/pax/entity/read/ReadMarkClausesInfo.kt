/*
 * Pairs thought and question counts with an optional list of marked clauses.
 */
package com.mobile.shannon.pax.entity.read

data class ReadMarkClausesInfo(
    var thought: Int,
    var question: Int,
    val clauses: List<ReadMarkClause>?
)
