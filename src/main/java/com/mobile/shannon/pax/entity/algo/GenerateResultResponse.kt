/*
 * Wraps a non-null list of Result entries together with the language pair and a version string.
 */
package com.mobile.shannon.pax.entity.algo

data class GenerateResultResponse(
    val results: List<Result>,
    val src_lang: String,
    val tgt_lang: String,
    val version: String
)
