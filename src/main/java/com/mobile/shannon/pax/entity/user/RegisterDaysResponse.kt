/*
 * Registration reply with a nullable register_date string and a non-null Int day count.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class RegisterDaysResponse(
    @SerializedName("register_date")
    val registerDate: String?,
    val days: Int
)
