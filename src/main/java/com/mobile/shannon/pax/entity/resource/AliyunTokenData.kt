package com.mobile.shannon.pax.entity.resource

import com.google.gson.annotations.SerializedName

/**
 * token 实体
 */
data class AliyunTokenData(
        @SerializedName("Id") val token: String?
)
