/*
 * Carries video title request inputs; keywords allows a null list and null entries.
 */
package com.mobile.shannon.pax.entity.algo

data class GenerateVideoTitleRequest(
    val description: String?,
    val keywords: List<String?>?,
    val result_count: Int?,
    val src_lang: String?,
    val tgt_lang: String?,
    val tone: String?
)
