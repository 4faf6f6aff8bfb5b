/*
 * Maps JSON keys to an article type with Chinese and English names and a nationality preference
 * flag.
 */
package com.mobile.shannon.pax.entity.pitayaservice

import com.google.gson.annotations.SerializedName

data class TorvoTroType(
    @SerializedName("article_type")
    val type: String?,
    @SerializedName("zh_name")
    val zhName: String?,
    @SerializedName("en_name")
    val enName: String?,
    @SerializedName("preference_nationality")
    val hasLanguagePerf: Boolean
)
