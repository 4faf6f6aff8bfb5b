/*
 * Has the same shape as the social media request, with a keyword list in place of description and
 * platform.
 */
package com.mobile.shannon.pax.entity.algo

data class GenerateVideoDescriptionRequest(
    val keywords: List<String>?,
    val result_count: Int?,
    val src_lang: String?,
    val tgt_lang: String?,
    val title: String?,
    val tone: String?
)
