/*
 * Defines one passage segment with its correction options, where correctIndex defaults to -1 and
 * Gson skips the transient userCorrection.
 */
package com.mobile.shannon.pax.entity.exam

import com.google.gson.annotations.SerializedName

data class PassageCorrectionPartInfo(
    var content: String? = null,
    @SerializedName("correct_index") var correctIndex: Int = -1,
    val corrections: List<String>? = null,
    @Transient var userCorrection: String? = null
)
