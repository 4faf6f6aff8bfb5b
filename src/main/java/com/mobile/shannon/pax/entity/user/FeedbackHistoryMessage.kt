/*
 * One message in a feedback thread, whose role picks its list view type through MultiItemEntity.
 */
package com.mobile.shannon.pax.entity.user

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class FeedbackHistoryMessage(
        val role: String,
        val content: String?,
        val image: String?,
        @SerializedName("create_at")
        val createTime: String?
) : MultiItemEntity {
    override val itemType: Int get() {
        // Only "user" gives USER; "admin" and any other role fall back to ADMIN.
        return when (role) {
            "user" -> USER
            "admin" -> ADMIN
            else -> ADMIN
        }
    }

    companion object {
        const val USER = 0
        const val ADMIN = 1
    }
}
