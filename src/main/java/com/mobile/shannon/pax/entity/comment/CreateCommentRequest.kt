/*
 * Request body for posting a comment, where Gson writes the snake_case keys given by
 * SerializedName.
 */
package com.mobile.shannon.pax.entity.comment

import com.google.gson.annotations.SerializedName

data class CreateCommentRequest(
    @SerializedName("discover_type") val discoverType: String,
    @SerializedName("discover_id") val discoverId: String,
    @SerializedName("content") val content: String
)
