/*
 * Every field is nullable but has no default, so callers must pass each one, even when it is null.
 */
package com.mobile.shannon.pax.entity.algo

data class GenerateSocialMediaRequest(
    val description: String?,
    val platform: String?,
    val result_count: Int?,
    val src_lang: String?,
    val tgt_lang: String?,
    val title: String?,
    val tone: String?
)
