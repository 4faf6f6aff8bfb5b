/*
 * Carries one file id, serialized under the JSON key pax_id.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class DuplicateFileRequest(
    @SerializedName("pax_id")
    val paxId: Long
)
