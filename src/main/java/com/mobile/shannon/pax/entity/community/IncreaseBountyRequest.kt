/*
 * Pairs a request id, serialized as help_id, with an integer num.
 */
package com.mobile.shannon.pax.entity.community

import com.google.gson.annotations.SerializedName

data class IncreaseBountyRequest(
    @SerializedName("help_id") val helpId: Long,
    val num: Int
)
