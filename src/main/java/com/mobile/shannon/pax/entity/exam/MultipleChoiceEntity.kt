/*
 * Defines a multiple-choice exam that Room stores in its own table, using ShareHelper's type
 * converters for the question list column. It implements the ExamEntity hooks: the id is the exam
 * id, getTitle gives the name, and desc flattens all questions into one searchable string.
 */
package com.mobile.shannon.pax.entity.exam

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.LanguageUtils

@Entity(tableName = "pax_multiple_choice_table")
@TypeConverters(ShareHelper::class)
data class MultipleChoiceEntity(
    @PrimaryKey val id: String,
    @SerializedName("title_en") val titleEn: String? = null,
    @SerializedName("title_zh") val titleZh: String? = null,
    var questions: List<MultipleChoiceQuestionEntity>?
) : ExamEntity() {
    override fun exam_id() = id
    override fun exam_info() = examInfo
    override fun name() = getTitle()
    /**
     * Each question adds its text, a space, the list's toString and a space, and a null question
     * shows as "null". For example, "Q1" with choices [A, B] becomes "Q1 [A, B]" after the
     * trailing space is trimmed.
     */
    override fun desc(): String {
        val buffer = StringBuffer("")
        questions?.forEach {
            buffer.append(it.question + " " + it.choiceList + " ")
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
