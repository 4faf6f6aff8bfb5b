/*
 * Maps a Gson-deserialized poem record onto PaxFileMetadata and returns empty strings wherever a
 * field is missing. Title and author each have English and Chinese variants, and
 * LanguageUtils.language picks between them on every read, so text can change after a language
 * switch. Only the share flag and URL change after construction, through setShareStatus.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.util.LanguageUtils

data class Poem(
    @SerializedName("author_en") val authorEn: String? = null,
    @SerializedName("author_zh") val authorZh: String? = null,
    val content: String? = null,
    val contributor: String? = null,
    val footer: String? = null,
    val from: String? = null,
    val header: String? = null,
    val id: String? = null,
    @SerializedName("image_text") val imageText: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    val tag: String? = null,
    @SerializedName("title_en") val titleEn: String? = null,
    @SerializedName("title_zh") val titleZh: String? = null,
    @SerializedName("create_time") val createTime: Long = 0,
    @SerializedName("update_time") val updateTime: Long = 0,
    var share: Boolean = false,
    @SerializedName("share_url") var shareUrl: String = ""
) : PaxFileMetadata {
    override fun id(): String {
        return id ?: ""
    }

    override fun title(): String {
        return title ?: ""
    }

    override fun image(): String {
        // Prefers the full image over the thumbnail, which is the reverse of appImgUrl, so the two
        // return different URLs when both are set.
        return imageUrl ?: thumbnailUrl ?: ""
    }

    override fun createTime() = createTime

    override fun updateTime() = updateTime

    override fun isShare() = share

    override fun shareUrl() = shareUrl

    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        this.shareUrl = url
    }

    override fun desc(): String {
        // ifBlank runs only on a non-null author. An author of " " gives imageText, but a null
        // author gives "" without checking imageText.
        return author?.ifBlank { imageText ?: "" } ?: ""
    }

    val appImgUrl: String?
        get() = thumbnailUrl ?: imageUrl

    // Prefer the text in the current language, falling back to the other one.
    val author: String?
        get() = if (LanguageUtils.language == "zh") {
            // isNullOrBlank means a whitespace-only Chinese name also falls back, even when
            // authorEn is null.
            if (authorZh.isNullOrBlank()) authorEn else authorZh
        } else {
            if (authorEn.isNullOrBlank()) authorZh else authorEn
        }

    val title: String?
        get() = if (LanguageUtils.language == "zh") {
            if (titleZh.isNullOrBlank()) titleEn else titleZh
        } else {
            if (titleEn.isNullOrBlank()) titleZh else titleEn
        }
}
