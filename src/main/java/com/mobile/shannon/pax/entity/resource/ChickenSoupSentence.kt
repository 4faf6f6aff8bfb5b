/*
 * Gson-mapped pair of one sentence in English and Chinese, read from en_content and zh_content.
 */
package com.mobile.shannon.pax.entity.resource

import com.google.gson.annotations.SerializedName

data class ChickenSoupSentence(
    @SerializedName("en_content") val enContent: String?,
    @SerializedName("zh_content") val zhContent: String?
)
