/*
 * Maps the pax_id, update_count and part_num reply keys onto nullable fields, so absent keys stay
 * null.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class CreatePaxDocResponse(
    @SerializedName("pax_id")
    val paxId: Long?,
    @SerializedName("update_count")
    val updateCount: Int?,
    @SerializedName("part_num")
    val partNum: Int?
)
