package com.mobile.shannon.pax.entity.pitayaservice

import com.mobile.shannon.pax.entity.pay.WechatPay

/**
 * 创建服务订单返回.
 */
data class AddShopOrderResponse(
    val ErrCode: Int,
    val ErrMsg: String,
    val result: PitayaOrderResult,
    val wechatPay: WechatPay
)
