/*
 * Reply whose only field, a nullable id, is read from the pax_id key.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class ExportDocResponse(
    @SerializedName("pax_id")
    val paxId: Long?
)
