/*
 * Holds one purchase record as an immutable value.
 */
package com.mobile.shannon.pax.entity.pitayaservice

/**
 * Both timestamps are Longs, is_usd is a Boolean flag, and price is a Float.
 */
data class PurchaseRecord(
    val algorithm_type: String,
    val create_timestamp: Long,
    val finish_timestamp: Long,
    val invoice_status: Int,
    val is_usd: Boolean,
    val order_no: String,
    val price: Float,
    val source: String,
    val type: String,
    val vip_type: String
)
