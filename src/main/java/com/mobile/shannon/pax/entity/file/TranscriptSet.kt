/*
 * Describes a transcript set read from snake_case JSON keys and exposes it through
 * PaxFileMetadata, turning null values into empty strings. Author and title are chosen by
 * LanguageUtils.language, with the other language as the fallback.
 */
package com.mobile.shannon.pax.entity.file

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.util.LanguageUtils
import java.io.Serializable

data class TranscriptSet(
    val id: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,
    @SerializedName("author_en")
    val authorEn: String?,
    @SerializedName("author_zh")
    val authorZh: String?,
    @SerializedName("title_en")
    val titleEn: String?,
    @SerializedName("title_zh")
    val titleZh: String?,
    val level: Int = 0,
) : PaxFileMetadata, Serializable {
    override fun id(): String = id ?: ""
    /**
     * Uses the thumbnail when present, else the full image.
     */
    override fun image(): String = appImgUrl ?: ""

    override fun title(): String = title ?: ""

    override fun desc(): String = author ?: ""

    /**
     * No timestamps are stored, so both times report -1.
     */
    override fun updateTime(): Long = -1

    override fun createTime(): Long = -1

    val appImgUrl: String?
        get() {
            return thumbnailUrl ?: imageUrl
        }

    val author: String?
        get() {
            // Any language other than "zh" prefers English; under "zh", a blank authorZh with
            // authorEn "Ann" yields "Ann".
            return if (LanguageUtils.language == "zh") {
                if (!authorZh.isNullOrBlank()) authorZh else authorEn
            } else {
                if (!authorEn.isNullOrBlank()) authorEn else authorZh
            }
        }

    val title: String?
        get() {
            return if (LanguageUtils.language == "zh") {
                if (!titleZh.isNullOrBlank()) titleZh else titleEn
            } else {
                if (!titleEn.isNullOrBlank()) titleEn else titleZh
            }
        }
}
