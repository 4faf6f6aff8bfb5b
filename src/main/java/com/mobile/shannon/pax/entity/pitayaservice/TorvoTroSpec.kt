package com.mobile.shannon.pax.entity.pitayaservice

import com.google.gson.annotations.SerializedName

/**
 * 查询 Expert Review 字数限制返回参考数据.
 *
 * @property min 最小字数限制.
 * @property max 最大字数限制.
 *
 */
data class TorvoTroSpec(
    @SerializedName("specification")
    val spec: String?,
    @SerializedName("number_min")
    val min: String?,
    @SerializedName("number_max")
    val max: Float
)
