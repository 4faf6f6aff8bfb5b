/*
 * Carries a list of ids, serialized as one JSON array under pax_id.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class FileListRequest(
    @SerializedName("pax_id")
    val paxId: List<Long>
)
