/*
 * Groups exam type entries into categories, with textbooks held as Book objects, and offers
 * lookups across those groups. The tag lookup and the type classifier walk the groups in a fixed
 * order and stop at the first match, so an entry present in two groups is reported for the earlier
 * one. Each method wraps its work in runCatching, so a thrown exception yields a partial list,
 * null or "unknown" instead of propagating.
 */
package com.mobile.shannon.pax.entity.exam

import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.file.common.Book

data class ExerciseCollection(
    val english: MutableList<ExamTypeEntity> = mutableListOf(),
    val chinese: MutableList<ExamTypeEntity> = mutableListOf(),
    val listen: MutableList<ExamTypeEntity> = mutableListOf(),
    val civilServants: MutableList<ExamTypeEntity> = mutableListOf(),
    val teacher: MutableList<ExamTypeEntity> = mutableListOf(),
    val textbooks: List<Book> = mutableListOf(),
    val translate: MutableList<ExamTypeEntity> = mutableListOf(),
) {

    /**
     * Builds a flat list with a divider entry before each non-empty group, covering only english,
     * chinese, civilServants and teacher; e.g. two english and one teacher entry give divider, e,
     * e, divider, t.
     */
    fun getAllExamsWithDivider(): List<ExamTypeEntity> {
        val allExams = mutableListOf<ExamTypeEntity>()
        // Each group has its own runCatching, so a failure in one group, such as a string lookup,
        // skips it while the later groups still run.
        runCatching {
            if (english.isNotEmpty()) {
                allExams.add(
                    ExamTypeEntity(PaxApplication.instance.getString(R.string.english1), type = "divider")
                )
                allExams.addAll(english)
            }
        }
        runCatching {
            if (chinese.isNotEmpty()) {
                allExams.add(
                    ExamTypeEntity(PaxApplication.instance.getString(R.string.chinese1), type = "divider")
                )
                allExams.addAll(chinese)
            }
        }
        runCatching {
            if (civilServants.isNotEmpty()) {
                allExams.add(
                    ExamTypeEntity(
                        PaxApplication.instance.getString(R.string.civil_servant_exam), type = "divider"
                    )
                )
                allExams.addAll(civilServants)
            }
        }
        runCatching {
            if (teacher.isNotEmpty()) {
                allExams.add(
                    ExamTypeEntity(
                        PaxApplication.instance.getString(R.string.teacher_certification), type = "divider"
                    )
                )
                allExams.addAll(teacher)
            }
        }
        return allExams
    }

    /**
     * Searches english, chinese, civilServants, teacher and translate in that order; listen and
     * textbooks are not searched.
     */
    fun getExamEntityByTag(tag: String?): ExamTypeEntity? {
        if (tag.isNullOrBlank()) return null
        // runCatching is inline, so the returns below leave the method directly; getOrNull only
        // maps a thrown exception to null.
        return runCatching {
            val entity: ExamTypeEntity? = this.english.find { examTag -> examTag.tag == tag }
            if (entity != null) return entity
            val chineseExamEntity = this.chinese.find { examTag -> examTag.tag == tag }
            if (chineseExamEntity != null) return chineseExamEntity
            val civilServantsExamEntity = this.civilServants.find { examTag -> examTag.tag == tag }
            if (civilServantsExamEntity != null) return civilServantsExamEntity
            val teacherExamEntity = this.teacher.find { examTag -> examTag.tag == tag }
            if (teacherExamEntity != null) return teacherExamEntity
            val translateExamEntity = this.translate.find { examTag -> examTag.tag == tag }
            if (translateExamEntity != null) return translateExamEntity
            return null
        }.getOrNull()
    }

    /**
     * Names the first group holding the tag, also checking listen and textbooks, which match on
     * book.id(); a null tag is not rejected and matches only entries whose tag or id equals null.
     */
    fun getType(tag: String? = null): String {
        return runCatching {
            if (this.english.find { examTag -> examTag.tag == tag } != null) return "english"
            if (this.chinese.find { examTag -> examTag.tag == tag } != null) return "chinese"
            if (this.listen.find { examTag -> examTag.tag == tag } != null) return "listen"
            if (this.civilServants.find { examTag -> examTag.tag == tag } != null) return "civilServants"
            if (this.teacher.find { examTag -> examTag.tag == tag } != null) return "teacher"
            if (this.textbooks.find { book -> book.id() == tag } != null) return "textbooks"
            if (this.translate.find { examTag -> examTag.tag == tag } != null) return "translate"
            return "unknown"
        }.getOrElse {
            return "unknown"
        }
    }
}
