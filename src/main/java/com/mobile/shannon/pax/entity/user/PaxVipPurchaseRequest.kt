/*
 * Request body for buying a VIP package, where Gson maps pack to JSON "package" and payMethod to
 * "pay_method".
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class PaxVipPurchaseRequest(
    @SerializedName("package")
    val pack: String,
    val platform: String,
    @SerializedName("pay_method")
    val payMethod: String
)
