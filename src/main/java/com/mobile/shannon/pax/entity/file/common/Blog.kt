/*
 * Models a blog entry that Gson fills from JSON, with SerializedName mapping snake_case keys, and
 * exposes it through PaxFileMetadata. Accessors turn nulls into empty strings. Title and
 * description try a LanguageUtils.pick of the zh and en variants and fall back to one plain field
 * when that pick is blank. Share state is the only mutable part: setShareStatus writes it, and
 * isShare and shareUrl read it.
 */
package com.mobile.shannon.pax.entity.file.common

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.util.LanguageUtils
import app.dispatch.StringUtils

data class Blog(

    val id: String? = null, // 可选字段，默认为 null

    @SerializedName("cover_url")
    val coverUrl: String? = null, // 可选字段，默认为 null

    @SerializedName("article_url")
    val articleUrl: String? = null, // 可选字段，默认为 null

    val label: String? = null, // 可选字段，默认为 null

    val author: String? = null, // 可选字段，默认为 null
    val author_zh: String? = null, // 可选字段，默认为 null
    val author_en: String? = null, // 可选字段，默认为 null

    val content: String? = null, // 可选字段，默认为 null

    val date: Long? = null, // 可选字段，默认为 null

    @SerializedName("image_url")
    val imageUrl: String? = null, // 可选字段，默认为 null

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null, // 可选字段，默认为 null

    val figure_url: String? = null, // 可选字段，默认为 null

    val title: String? = null, // 可选字段，默认为 null
    val title_zh: String? = null, // 可选字段，默认为 null
    val title_en: String? = null, // 可选字段，默认为 null

    @SerializedName("read_cost")
    val readTimeCost: Int = 3,

    val score: Float = 0f,

    @SerializedName("create_time")
    val createTime: Long = 0L,

    @SerializedName("update_time")
    val updateTime: Long = 0L,

    var share: Boolean = false,

    @SerializedName("share_url")
    var shareUrl: String = ""

) : PaxFileMetadata {

    override fun id(): String {
        return id ?: ""
    }

    override fun createTime(): Long {
        return createTime
    }

    override fun updateTime(): Long {
        return updateTime
    }

    override fun title(): String {
        val combinedTitle = LanguageUtils.pick(title_zh, title_en)
        val isBlankTitle = StringUtils.isBlank(combinedTitle)
        // A blank pick, such as both variants being null, falls back to title, and a null title
        // gives an empty string.
        return if (isBlankTitle) title.orEmpty() else combinedTitle.orEmpty()
    }

    override fun desc(): String {
        val combinedTitle = LanguageUtils.pick(author_zh, author_en)
        val isBlankTitle = StringUtils.isBlank(combinedTitle)
        // The description uses the author variants, with content only as the fallback.
        return if (isBlankTitle) content.orEmpty() else combinedTitle.orEmpty()
    }

    override fun image(): String {
        // Takes the first non-null of figure_url, coverUrl and thumbnailUrl, so a non-null empty
        // figure_url still wins; imageUrl is never consulted.
        return figure_url ?: coverUrl ?: thumbnailUrl ?: ""
    }

    override fun setShareStatus(share: Boolean, url: String) {
        // share and shareUrl are constructor properties, so changing them also changes this data
        // class's equals and hashCode.
        this.share = share
        shareUrl = url
    }

    override fun isShare(): Boolean {
        return share
    }

    override fun shareUrl(): String {
        return shareUrl
    }
}
