/*
 * Carries an order's number and type with purchase data and its signature; every field defaults to
 * null.
 */
package com.mobile.shannon.pax.entity.pay

data class HuaweiOrderVerifyRequest(
        val order_no: String? = null,
        val order_type: String? = null,
        val purchase_data: String? = null,
        val purchase_data_signature: String? = null
                                   )
