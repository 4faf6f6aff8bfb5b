/*
 * Holds one transcript record parsed by Gson, with snake_case JSON keys mapped through
 * SerializedName, and presents it as PaxFileMetadata. Author and title each come in English and
 * Chinese, and the getters return the current language's value, falling back to the other. Sharing
 * is the only state changed after parsing: setShareStatus writes share and shareUrl together, and
 * isShare and shareUrl() report them.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.util.LanguageUtils

data class Transcript(
    val id: String? = null,
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("thumbnail_url")
    var thumbnailUrl: String? = null,
    @SerializedName("author_en")
    val authorEn: String? = null,
    @SerializedName("author_zh")
    val authorZh: String? = null,
    @SerializedName("title_en")
    val titleEn: String? = null,
    @SerializedName("title_zh")
    val titleZh: String? = null,
    @SerializedName("create_time")
    val createTime: Long = 0L,
    @SerializedName("update_time")
    val updateTime: Long = 0L,

    var share: Boolean = false,
    @SerializedName("share_url")
    var shareUrl: String = ""

) : PaxFileMetadata {

    override fun createTime(): Long {
        return createTime
    }

    override fun desc(): String {
        // Falls back when the preferred author is null or blank. For example, with Chinese active,
        // authorZh " " and authorEn "Li" give "Li", and both null give "".
        return if (LanguageUtils.isChinese()) {
            val authorZh = authorZh
            when {
                authorZh.isNullOrBlank() -> authorEn ?: ""
                else -> authorZh
            }
        } else {
            val authorEn = authorEn
            when {
                authorEn.isNullOrBlank() -> authorZh ?: ""
                else -> authorEn
            }
        }
    }

    /**
     * Prefers the thumbnail, while image() prefers the full image; each falls back to the other
     * URL.
     */
    val appImgUrl: String?
        get() = thumbnailUrl ?: imageUrl

    val title: String?
        get() = if (LanguageUtils.language == "zh") {
            val titleZh = titleZh
            when {
                titleZh.isNullOrBlank() -> titleEn
                else -> titleZh
            }
        } else {
            val titleEn = titleEn
            when {
                titleEn.isNullOrBlank() -> titleZh
                else -> titleEn
            }
        }

    override fun id(): String {
        // A null id becomes "", so interface callers never see null.
        return id ?: ""
    }

    override fun image(): String {
        return imageUrl ?: thumbnailUrl ?: ""
    }

    override fun isShare(): Boolean {
        return share
    }

    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        this.shareUrl = url
    }

    override fun shareUrl(): String {
        return shareUrl
    }

    override fun title(): String {
        return title ?: ""
    }

    override fun updateTime(): Long {
        return updateTime
    }
}
