/*
 * Carries the fields for creating a read mark, with Gson mapping each annotated property to its
 * snake_case key.
 */
package com.mobile.shannon.pax.entity.read

import com.google.gson.annotations.SerializedName

/**
 * Unless passed, is_open defaults to false, title to null and type to "thought".
 */
data class ReadMarkCreateRequest(
    @SerializedName("read_id") val readId: String?,
    @SerializedName("read_type") val readType: String?,

    @SerializedName("mark_content") val markContent: String?,
    @SerializedName("origin_content") val originContent: String?,

    @SerializedName("list_position") val listPosition: Int?,
    @SerializedName("start_index") val startIndex: Int?,
    @SerializedName("end_index") val endIndex: Int?,

    @SerializedName("is_open") val isOpen: Boolean? = false,

    var title: String? = null,
    var type: String = "thought"
)
