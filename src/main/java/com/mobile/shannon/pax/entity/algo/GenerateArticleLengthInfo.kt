/*
 * Gson-parsed response wrapper whose nested Article carries the word_count_tip text; article
 * defaults to null.
 */
package com.mobile.shannon.pax.entity.algo

import com.google.gson.annotations.SerializedName

/**
 * Generate article length information.
 */
data class GenerateArticleLengthInfo(
    val article: Article? = null
) {
    data class Article(
        @SerializedName("word_count_tip") val wordCountTip: String?,
    )
}
