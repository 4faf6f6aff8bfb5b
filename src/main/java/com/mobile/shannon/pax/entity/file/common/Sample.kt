/*
 * Describes a text sample for PaxFileMetadata and returns empty strings for a missing id, title or
 * content. The title is chosen from its Chinese or English variant on each read, using
 * LanguageUtils.language. The class is open, and its share flag and URL can be changed through
 * setShareStatus.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.util.LanguageUtils

open class Sample(
    var id: String? = null,
    val content: String? = null,
    val language: String? = null,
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

    /**
     * Samples have no image field, so this is always empty.
     */
    override fun image(): String {
        return ""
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
        // The whole content is returned as the description, untrimmed.
        return content ?: ""
    }

    // Prefer the title in the current language, falling back to the other one.
    val title: String?
        get() = if (LanguageUtils.language == "zh") {
            // Any language other than "zh" takes the English-first branch.
            if (titleZh.isNullOrBlank()) titleEn else titleZh
        } else {
            if (titleEn.isNullOrBlank()) titleZh else titleEn
        }

    fun source(): String {
        // Returns a fixed label that does not depend on the sample's fields or the current
        // language.
        return "英语题"
    }
}
