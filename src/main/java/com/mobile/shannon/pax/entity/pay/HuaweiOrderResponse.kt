/*
 * Pairs a nullable order number with a nullable order type.
 */
package com.mobile.shannon.pax.entity.pay

data class HuaweiOrderResponse(
        val order_no: String?,
        val order_type: String?
                              )
