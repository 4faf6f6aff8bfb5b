/*
 * Carries a single nullable text field as the whole grammar-explain request.
 */
package com.mobile.shannon.pax.entity.algo

data class GrammarExplainRequest(
    val text: String?
)
