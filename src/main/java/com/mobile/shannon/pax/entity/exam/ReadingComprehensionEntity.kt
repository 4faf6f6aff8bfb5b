/*
 * Stores a reading comprehension passage as a Room table row and as a Gson-parsed object,
 * answering the ExamEntity hooks from its own fields. Both name() and title go through getTitle(),
 * which prefers the title in the app language and falls back to the other title when that one is
 * blank.
 */
package com.mobile.shannon.pax.entity.exam

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.LanguageUtils

@Entity(tableName = "pax_reading_comprehension_table")
@TypeConverters(ShareHelper::class)
data class ReadingComprehensionEntity(
        @PrimaryKey val id: String,
        @SerializedName("title_en") val titleEn: String? = null,
        @SerializedName("title_zh") val titleZh: String? = null,
        val content: String? = null,
        var questions: MutableList<MultipleChoiceQuestionEntity>?,
        val underline_sentence_index: List<ReadingComprehensionHighlightSentence>?) : ExamEntity() {
    override fun exam_id(): String {
        return id
    }

    override fun name(): String? {
        return getTitle()
    }

    override fun desc(): String? {
        return content?.trim()
    }

    override fun exam_info(): ExamInfo? {
        return examInfo
    }

    /**
     * Renamed on the JVM because the property's default getter would clash with getTitle() below.
     */
    @get:JvmName("titleText")
    val title: String? get() = getTitle()

    fun getTitle(): String? {
        // For example, with language "zh" and a blank titleZh this returns titleEn, which may
        // itself be null.
        return if (LanguageUtils.language == "zh") {
            if (titleZh.isNullOrBlank()) titleEn else titleZh
        } else {
            if (titleEn.isNullOrBlank()) titleZh else titleEn
        }
    }
}
