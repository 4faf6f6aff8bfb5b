/*
 * Request with a required url and parent id, the latter written under parent_id.
 */
package com.mobile.shannon.pax.entity.doc

import com.google.gson.annotations.SerializedName

data class ImportHtmlRequest(
    val url: String,
    @SerializedName("parent_id")
    val parentId: Long
)
