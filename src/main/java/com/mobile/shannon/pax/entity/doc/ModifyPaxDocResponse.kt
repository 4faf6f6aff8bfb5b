/*
 * Reply carrying one non-null Long taken from the JSON key update_count.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class ModifyPaxDocResponse(
  @SerializedName("update_count")
  val updateCount: Long
)
