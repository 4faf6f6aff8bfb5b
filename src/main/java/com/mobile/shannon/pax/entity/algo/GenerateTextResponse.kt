/*
 * Holds a single result string with its language pair and version, all of them nullable.
 */
package com.mobile.shannon.pax.entity.algo

data class GenerateTextResponse(
    val result: String?,
    val src_lang: String?,
    val tgt_lang: String?,
    val version: String?
)
