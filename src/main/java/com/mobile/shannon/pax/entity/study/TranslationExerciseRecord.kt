/*
 * Lets a translation exercise record be shown through PaxFileMetadata: title picks en or zh text
 * by language, id becomes a string, and the other members return fixed values.
 */
package com.mobile.shannon.pax.entity.study

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

data class TranslationExerciseRecord(
    val id: Int,
    @SerializedName("exercise_language")
    val language: String,
    val tag: String,
    val en: String,
    val zh: String,
    val answer: String
) : PaxFileMetadata {
    override fun title(): String {
        // Only the exact value "en" selects en; any other value gives zh.
        return if(language == "en") en else zh
    }

    override fun desc(): String {
        return ""
    }

    override fun id(): String {
        return id.toString()
    }

    override fun image(): String {
        return ""
    }

    override fun createTime(): Long {
        return 0L
    }

    override fun updateTime(): Long {
        // Returns -1 while createTime returns 0, so the two never match.
        return -1L
    }
}
