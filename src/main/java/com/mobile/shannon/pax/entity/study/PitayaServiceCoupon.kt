package com.mobile.shannon.pax.entity.study

import com.google.gson.annotations.SerializedName

/** 服务优惠券 */
data class PitayaServiceCoupon(
    val type: String?,
    val title: String?,
    val content: String?,
    val image: String?,
    val button: String?,
    @SerializedName("bg_url") val couponImg: String?
)
