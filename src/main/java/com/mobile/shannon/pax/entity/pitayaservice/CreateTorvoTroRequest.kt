package com.mobile.shannon.pax.entity.pitayaservice

import com.google.gson.annotations.SerializedName

/**
 * 创建新的 Expert Review 请求.
 */
data class CreateTorvoTroRequest(
    @SerializedName("pax_id")
    val paxId: Long,
    @SerializedName("nationality")
    val languagePref: String,
    @SerializedName("mode")
    val mode: String,
    @SerializedName("need_time")
    val needTime: String,
    @SerializedName("specification")
    val wordLimit: String,
    val content: String?,
    @SerializedName("details")
    val message: String,
    val email: String,
    val phone: String?
)
