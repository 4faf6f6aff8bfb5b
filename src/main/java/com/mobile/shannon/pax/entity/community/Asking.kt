/*
 * Holds one help request read from JSON, with SerializedName mapping its snake_case keys to
 * camelCase fields, and is Serializable. The type and language fields stay raw strings and become
 * enums only through the two getters below. Because reward, status and username are var, a held
 * instance can be changed in place.
 */
package com.mobile.shannon.pax.entity.community

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Asking(
    val addition: String,
    @SerializedName("complaint_id") val complaintId: Int,
    val cost: Int,
    @SerializedName("create_at") val createAt: Long,
    @SerializedName("download_link") val downloadLink: String,
    @SerializedName("err_code") val errCode: Int,
    @SerializedName("err_msg") val errMsg: String,
    @SerializedName("expire_at") val expireAt: Long,
    @SerializedName("file_name") val fileName: String,
    @SerializedName("file_size") val fileSize: Long,
    val helper: Long,
    @SerializedName("helper_name") val helperName: String,
    val id: Long,
    val language: String,
    @SerializedName("p_coins") val pCoins: Int,
    var reward: Int,
    var status: Int,
    val title: String,
    val type: String,
    @SerializedName("user_id") val userId: Long,
    var username: String
) : Serializable {
    /**
     * An unknown type string such as "thesis" gives OTHER, so this getter never returns null.
     */
    fun getAskingType(): AskingType {
        return AskingType.get(type) ?: AskingType.OTHER
    }

    fun getAskingLanguage(): AskingLanguage {
        return AskingLanguage.get(language) ?: AskingLanguage.OTHER
    }
}
