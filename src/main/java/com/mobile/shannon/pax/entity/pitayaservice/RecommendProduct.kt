/*
 * Holds one recommended product with its original and current prices.
 */
package com.mobile.shannon.pax.entity.pitayaservice

/**
 * Only identifier may be null; every other field is required.
 */
data class RecommendProduct(
    val name: String,
    val description: String,
    val original_price: Float,
    val current_price: Float,
    val specification_id: Int,
    val identifier: String?
)
