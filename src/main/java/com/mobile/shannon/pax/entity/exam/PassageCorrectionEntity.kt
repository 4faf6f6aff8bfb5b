/*
 * Defines a passage-correction exam that Room stores in its own table, using ShareHelper's
 * converters for the nodes column. Its id, getTitle and desc fill the ExamEntity hooks in the same
 * way as the multiple-choice exam, except that desc uses node text only.
 */
package com.mobile.shannon.pax.entity.exam

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.LanguageUtils

@Entity(tableName = "pax_passage_correction_table")
@TypeConverters(ShareHelper::class)
data class PassageCorrectionEntity(
    @PrimaryKey val id: String,
    @SerializedName("title_en") val titleEn: String? = null,
    @SerializedName("title_zh") val titleZh: String? = null,
    var nodes: List<PassageCorrectionPartInfo>?
) : ExamEntity() {
    override fun exam_id() = id
    override fun exam_info() = examInfo
    override fun name() = getTitle()
    /**
     * Each node's content is joined with single spaces, and null content shows as "null". For
     * example, nodes "He go" and "home" give "He go home" after trimming.
     */
    override fun desc(): String {
        val buffer = StringBuffer("")
        nodes?.forEach {
            buffer.append(it.content + " ")
        }
        val content = buffer.toString()
        return content.trim()
    }

    // Prefers the title in the current language, falling back to the other one when blank
    fun getTitle(): String? {
        return if (LanguageUtils.language == "zh") {
            titleZh.takeIf { !it.isNullOrBlank() } ?: titleEn
        } else {
            titleEn.takeIf { !it.isNullOrBlank() } ?: titleZh
        }
    }
}
