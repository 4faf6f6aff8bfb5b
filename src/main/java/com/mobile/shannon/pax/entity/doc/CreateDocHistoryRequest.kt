/*
 * Request body carrying one document id, sent under the JSON key pax_id.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class CreateDocHistoryRequest(
    @SerializedName("pax_id")
    val paxId: Long
)
