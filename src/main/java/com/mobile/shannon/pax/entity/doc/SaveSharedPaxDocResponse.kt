/*
 * Response giving a saved document's id and an update count, both nullable.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class SaveSharedPaxDocResponse(@SerializedName("pax_id") val paxId: Long?, @SerializedName("update_count") val updateCount: Int?)
