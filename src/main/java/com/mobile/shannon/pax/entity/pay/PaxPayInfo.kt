/*
 * Gathers the payment data for one order: URLs, nonces, partner and prepay ids, a nested
 * JsapiResult and an Int timestamp.
 */
package com.mobile.shannon.pax.entity.pay

data class PaxPayInfo(
        val code_url: String,
        val jsapi_result: JsapiResult,
        val mweb_url: String,
        val noncestr: String,
        val order_no: String,
        val partnerid: String,
        val prepayid: String,
        val timestamp: Int
                     )
