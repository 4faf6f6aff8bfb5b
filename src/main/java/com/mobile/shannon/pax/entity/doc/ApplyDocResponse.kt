/*
 * Carries one non-null Long, which Gson fills from the JSON key pax_id.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class ApplyDocResponse(
    @SerializedName("pax_id")
    val paxId: Long
)
