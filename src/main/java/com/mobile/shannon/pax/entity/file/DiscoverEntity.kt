/*
 * Holds one discover item parsed from JSON, with snake_case keys mapped through SerializedName,
 * and is Serializable so it can be passed whole. showTitle picks the title to display: a non-blank
 * title always wins, otherwise the title in the LanguageUtils language is used, falling back to
 * the other language when that one is blank.
 */
package com.mobile.shannon.pax.entity.file

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.util.LanguageUtils
import java.io.Serializable

data class DiscoverEntity(
    val id: String?,
    val type: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("title_zh")
    val titleZh: String?,

    @SerializedName("title_en")
    val titleEn: String?,

    val title: String?,

    //可能为空
    @SerializedName("author_en")
    val authorEn: String? = "",

    //可能为空
    @SerializedName("author_zh")
    val authorZh: String? = "",

    //可能为空
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = "",

    @SerializedName("part_num")
    val partNum: Int? = 0,

    val size: Long? = 0L,

    var difficulty: Int = 0,

    @SerializedName("rating_score")
    var ratingScore: Float = 0.0f,

    @SerializedName("total_word_num")
    val totalWordNum: Int = 0,

    @SerializedName("part_progress_list")
    val partProgressList: List<Int>? = null,

    val catalogue: String? = null,

    val language: String? = "all"
) : Serializable {
    val showTitle: String?
        get() = if (!title.isNullOrBlank()) {
            title
        } else if (LanguageUtils.language == "zh") {
            if (titleZh.isNullOrBlank()) titleEn else titleZh
        } else {
            if (titleEn.isNullOrBlank()) titleZh else titleEn
        }
}
