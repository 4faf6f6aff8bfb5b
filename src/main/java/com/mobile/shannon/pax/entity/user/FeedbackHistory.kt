/*
 * Summary row for one feedback thread, filled from JSON by Gson.
 */
package com.mobile.shannon.pax.entity.user

import com.google.gson.annotations.SerializedName

data class FeedbackHistory(
        val id: Int,
        val title: String,
        val content: String,
        @SerializedName("update_at")
        val updateTime: String,
        var read: Boolean,
        val close: Boolean
)
