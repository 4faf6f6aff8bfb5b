/*
 * Holds video metadata read from JSON through Gson's serialized names and exposes it as
 * PaxFileMetadata, turning nulls into empty strings and choosing a localized title and author.
 */
package com.mobile.shannon.pax.entity.file.common

import app.dispatch.StringUtils
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.util.LanguageUtils
/**
 * 视频数据结构
 */
data class Video
    (
    val id: String?,
    @SerializedName("play_url")  val playUrl: String?,
    val author: String? = null,
    val author_zh: String? = null,
    val author_en: String? = null,
    val title: String?,
    val title_zh: String? = null,
    val title_en: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    var share: Boolean = false,
    @SerializedName("share_url") var shareUrl: String = "",
    @SerializedName("collect_id") var collectId: Int = 0,
    val label: String? = null,
    @SerializedName("create_time") val createTime: Long = 0,
    @SerializedName("update_time") val updateTime: Long = 0,
) : PaxFileMetadata {

    // A null id is returned as an empty string.
    override fun id() = id ?: ""

    // If the localized pick is null or blank, the plain title is used, then an empty string.
    override fun title() = LanguageUtils.pick(title_zh, title_en).let { if (it.isNullOrBlank()) title ?: "" else it }

    // The description is the author, chosen the same way as the title.
    override fun desc() = LanguageUtils.pick(author_zh, author_en).let { if (it.isNullOrBlank()) author ?: "" else it }

    // The image is imageUrl if set, else thumbnailUrl, else an empty string.
    override fun image() = imageUrl ?: thumbnailUrl ?: ""

    override fun createTime() = createTime

    override fun updateTime() = updateTime

    override fun isShare() = share

    // Changes this instance in place and sets both share fields together.
    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        this.shareUrl = url
    }

    override fun shareUrl() = shareUrl
}
