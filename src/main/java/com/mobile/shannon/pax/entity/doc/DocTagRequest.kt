/*
 * Request pairing one document id, sent as pax_id, with a single tag string.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class DocTagRequest(
    @SerializedName("pax_id")
    val paxId: Long,
    val tag: String
)
