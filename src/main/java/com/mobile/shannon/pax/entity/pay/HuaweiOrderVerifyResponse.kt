/*
 * Holds a verified order's number, type, product name and Float total; each may be null.
 */
package com.mobile.shannon.pax.entity.pay

data class HuaweiOrderVerifyResponse(
        val order_no: String? = null,
        val order_type: String? = null,
        val product_name: String? = null,
        val total: Float? = null
                                    )
