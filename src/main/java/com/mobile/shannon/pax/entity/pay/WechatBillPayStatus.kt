package com.mobile.shannon.pax.entity.pay

/**
 * 微信支付获取支付结果.
 *
 * @property orderNo 订单id.
 * @property status 订单状态.
 *
 */
data class WechatBillPayStatus(val orderNo: String?, val status: String?)
