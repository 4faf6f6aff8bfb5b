package com.mobile.shannon.pax.entity.algo

/**
 * 小红书文案生成请求参数。
 */
data class GenerateRedBookContentRequest(
    val keywords: List<String>?,
    val product_name: String?,
    val result_count: Int?,
    val src_lang: String?,
    val tgt_lang: String?
)
