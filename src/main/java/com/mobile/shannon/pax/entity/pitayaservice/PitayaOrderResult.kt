/*
 * Holds the fields of one order as an immutable value, with equality and copy generated by the
 * data class.
 */
package com.mobile.shannon.pax.entity.pitayaservice

/**
 * No field is nullable; price is a Float, virtual_price an Int, and all times stay as strings.
 */
data class PitayaOrderResult(
    val address_id: Int,
    val code_url: String,
    val coupon_id: Int,
    val details: String,
    val end_time: String,
    val express: String,
    val id: String,
    val image: String,
    val order_time: String,
    val pay_platform: String,
    val price: Float,
    val product_name: String,
    val spec_id: Int,
    val status: String,
    val user_id: Int,
    val virtual_price: Int
)
