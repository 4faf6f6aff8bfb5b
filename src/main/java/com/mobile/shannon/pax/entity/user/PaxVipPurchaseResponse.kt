/*
 * Purchase reply in which Gson reads JSON "CodeUrl" into orderInfo, and every field may be null.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class PaxVipPurchaseResponse(
    @SerializedName("CodeUrl")
    val orderInfo: String?,
    val MwebUrl: String?,
    val OrderNo: String?
)
