/*
 * Maps an essay payload onto PaxFileMetadata and returns "" for any null field, so callers of the
 * accessors never see null.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

/**
 * Gson fills thumbnailUrl from the JSON key "thumbnail_url" and collectId from "collect_id";
 * collectId is a var, so it can be changed after parsing.
 */
data class DiscoverEssayItem(
        val id: String?,
        val content: String?,
        val author: String?,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String?,
        @SerializedName("collect_id")
        var collectId: Int
) : PaxFileMetadata {

    override fun id(): String {
        return id ?: ""
    }

    override fun title(): String {
        return content ?: ""
    }

    override fun desc(): String {
        return ""
    }

    override fun image(): String {
        return thumbnailUrl ?: ""
    }

    override fun createTime(): Long {
        return 0L
    }

    override fun updateTime(): Long {
        return 0L
    }
}
