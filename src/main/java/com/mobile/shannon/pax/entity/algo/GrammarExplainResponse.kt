/*
 * Holds a single nullable result string for a grammar explanation.
 */
package com.mobile.shannon.pax.entity.algo

data class GrammarExplainResponse(
    val result: String?
)
