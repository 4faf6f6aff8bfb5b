/*
 * Request record where only text must be passed; the other four fields default to null.
 */
package com.mobile.shannon.pax.entity.algo

data class AlgoGenerateRequest(
        val text: String?,
        val tone: String? = null,
        val result_count: Int? = null,
        val src_lang: String? = null,
        val tgt_lang: String? = null
)
