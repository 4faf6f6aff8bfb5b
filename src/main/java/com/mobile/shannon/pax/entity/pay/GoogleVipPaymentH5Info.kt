/*
 * Pairs a non-null identifier with a Float price; neither field has a default.
 */
package com.mobile.shannon.pax.entity.pay

data class GoogleVipPaymentH5Info(val identifier: String, val price: Float)
