package com.mobile.shannon.pax.entity.pitayaservice

import com.google.gson.annotations.SerializedName

/**
 *
 *  查询 Expert Review 价格返回.
 *
 * @property price 原价.
 * @property actualPrice 实际价格.
 * @property description 优惠信息描述.
 *
 */
data class TorvoTroPriceResponse(
    val price: Float?,
    @SerializedName("actual_price")
    val actualPrice: Float,
    val description: String?
)
