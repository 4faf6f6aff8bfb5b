/*
 * Request body for reporting a posted question.
 */
package com.mobile.shannon.pax.entity.community

import com.google.gson.annotations.SerializedName

/**
 * Gson writes objectId under the JSON key object_id, and every field may be null.
 */
data class ReportAskingRequest(
    val detail: String?,
    @SerializedName("object_id")
    val objectId: Long?,
    val respondent: Long?
)
