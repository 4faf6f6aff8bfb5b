/*
 * Carries a title request's description, result count, language pair and tone, all of them
 * nullable.
 */
package com.mobile.shannon.pax.entity.algo

data class GenerateRedBookTitleRequest(
    val description: String?,
    val result_count: Int?,
    val src_lang: String?,
    val tgt_lang: String?,
    val tone: String?
)
