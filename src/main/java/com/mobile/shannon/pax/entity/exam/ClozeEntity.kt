/*
 * Stores a cloze exercise as a Room row keyed by id; Gson reads title_en and title_zh into it, and
 * ShareHelper converts its list columns. It answers ExamEntity's accessors from its own fields
 * plus the inherited examInfo.
 */
package com.mobile.shannon.pax.entity.exam

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.LanguageUtils

@Entity(tableName = "pax_cloze_table")
@TypeConverters(ShareHelper::class)
data class ClozeEntity(
    @PrimaryKey val id: String,
    @SerializedName("title_en") val titleEn: String? = null,
    @SerializedName("title_zh") val titleZh: String? = null,
    var content: String? = null,
    var choices: List<String>? = null,
    var choices1: List<List<String>>? = null,
    var answers: List<String>? = null,
    var analysis: List<String>? = null
) : ExamEntity() {
    /**
     * Null when content is null, otherwise content with surrounding whitespace trimmed.
     */
    override fun desc(): String? = content?.trim()
    override fun exam_id(): String = id
    override fun exam_info(): ExamInfo? = examInfo
    override fun name(): String? = title

    // Title in the current language, falling back to the other one when blank
    val title: String?
        get() = if (LanguageUtils.language == "zh") {
            // E.g. titleZh "  " and titleEn "Cloze 1" give "Cloze 1"; if both are blank, titleEn
            // is returned as is.
            if (!titleZh.isNullOrBlank()) titleZh else titleEn
        } else {
            // Any language other than "zh" prefers the English title.
            if (!titleEn.isNullOrBlank()) titleEn else titleZh
        }
}
