/*
 * Holds a Gson-mapped reply whose two snake_case keys fill nullable numbers.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class GetUsnResponse(
  @SerializedName("full_sync_before")
  val fullSyncBefore: Long?,
  @SerializedName("update_count")
  val updateCount: Int?
)
