/*
 * Gson request body naming a read item by id and type, both nullable.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

data class ReadMarkExportRequest(
    @SerializedName("read_id")
    val readId: String?,
    @SerializedName("read_type")
    val readType: String?
)
