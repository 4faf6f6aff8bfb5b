/*
 * Holds one audio item's metadata with snake_case JSON keys mapped through SerializedName, and
 * exposes it through the PaxFileMetadata accessors. Title and description first take the localized
 * pick from LanguageUtils, then fall back to the plain field. Sharing state is the mutable part,
 * set as a pair by setShareStatus.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.util.LanguageUtils
import app.dispatch.StringUtils

data class Audio(
    val id: String?,
    @SerializedName("play_url")
    val playUrl: String?,
    val author: String? = null,
    val author_zh: String? = null,
    val author_en: String? = null,
    val title: String?,
    val title_zh: String? = null,
    val title_en: String? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,

    var share: Boolean = false,
    @SerializedName("share_url")
    var shareUrl: String = "",
    @SerializedName("collect_id")
    var collectId: Int = -999,

    val label: String? = null,
    val time: String? = null,
    val introduction: String? = null,

    @SerializedName("create_time")
    val createTime: Long = 0L,
    @SerializedName("update_time")
    val updateTime: Long = 0L,

    @SerializedName("part_id")
    val partId: Int = -1
) : PaxFileMetadata {

    override fun createTime(): Long {
        return createTime
    }

    // Falls back to the plain author when the localized one is blank.
    override fun desc(): String {
        var s = LanguageUtils.pick(author_zh, author_en)
        if (s.isNullOrBlank()) {
            // A null author gives an empty string, so desc never returns null.
            s = author ?: ""
        }
        return s
    }

    override fun id(): String {
        // A missing id becomes an empty string rather than null.
        return id ?: ""
    }

    override fun image(): String {
        // Only null falls through, not blank: an empty imageUrl is returned as is, while a null
        // imageUrl with thumbnail "t" returns "t".
        return imageUrl ?: thumbnailUrl ?: ""
    }

    override fun isShare(): Boolean {
        return share
    }

    override fun setShareStatus(share: Boolean, url: String) {
        // The flag and URL are set together so shareUrl matches isShare.
        this.share = share
        this.shareUrl = url
    }

    override fun shareUrl(): String {
        return shareUrl
    }

    // Falls back to the plain title when the localized one is blank.
    override fun title(): String {
        var s = LanguageUtils.pick(title_zh, title_en)
        if (s.isNullOrBlank()) {
            s = title ?: ""
        }
        return s
    }

    override fun updateTime(): Long {
        return updateTime
    }
}
