package com.mobile.shannon.pax.entity.pay

/**
 * 使用微信支付.
 *
 * @property order_no 支付返回的订单号.
 *
 */
data class WechatPay(
    val order_no: String,
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val noncestr: String? = null,
    val sign: String = "d766857e9c4d1f577e9a56370e9f18ba",
    val timestamp: String? = null,
    val mweb_url: String? = null,
    val code_url: String,
    val jsapi_result: Any
)
