/*
 * Stores a translation exam as a Room table row. The question list goes through the converters in
 * ShareHelper. ExamEntity's name, id, info and summary calls read from this row.
 */
package com.mobile.shannon.pax.entity.exam

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.mobile.shannon.pax.share.ShareHelper

@Entity(tableName = "pax_translate_exam_table")
@TypeConverters(ShareHelper::class)
data class TranslateExamEntity(@PrimaryKey val id: String, val title: String?, var questions: MutableList<TranslateExamPartInfo>?) : ExamEntity() {

    /**
     * 将所有题目拼接成摘要
     */
    override fun desc(): String {
        val desc = StringBuffer("")
        questions?.run {
            forEach {
                desc.append(it.question + " ")
            }
        }
        // Each question is followed by a space, so trim removes the last one. A null list yields
        // no text.
        return desc.toString().trim()
    }

    /**
     * Throws if ExamEntity's examInfo is still null when this is called.
     */
    override fun exam_info(): ExamInfo = examInfo!!

    override fun name(): String? = title

    override fun exam_id(): String = id
}
