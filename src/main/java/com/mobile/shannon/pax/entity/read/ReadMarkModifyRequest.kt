/*
 * Gson body that pairs a mark id with its replacement text, under snake_case keys.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

data class ReadMarkModifyRequest(
    @SerializedName("mark_id")
    val markId: Int,
    @SerializedName("new_content")
    val newContent: String
)
