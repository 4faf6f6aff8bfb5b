/*
 * Gson SerializedName maps snake_case keys to camelCase properties; the two flags are non-null
 * Booleans, and dividerText defaults to null in Kotlin constructor calls.
 */
package com.mobile.shannon.pax.entity.algo

import com.google.gson.annotations.SerializedName

data class AllergicInfo(
    val msg: String?,
    @SerializedName("show_red")
    val showRed: Boolean,
    @SerializedName("show_divider")
    val showDivider: Boolean,
    @SerializedName("divider_text")
    val dividerText: String? = null
)
