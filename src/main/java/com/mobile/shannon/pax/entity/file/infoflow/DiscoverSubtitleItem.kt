/*
 * Pairs an English text and a Chinese text, which Gson reads from the content_en and content_zh
 * keys.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

data class DiscoverSubtitleItem(
    @SerializedName("content_en")
    val contentEn: String?,
    @SerializedName("content_zh")
    val contentZh: String?
) : PaxFileMetadata {
    override fun id() = ""
    /**
     * Kotlin's Any?.toString() turns a null contentEn into the text "null", not an empty string.
     */
    override fun title() = contentEn.toString()
    override fun desc() = ""
    override fun image() = ""
    override fun createTime() = 0L
    override fun updateTime() = 0L
}
