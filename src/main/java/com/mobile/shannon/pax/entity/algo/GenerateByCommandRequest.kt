package com.mobile.shannon.pax.entity.algo

/**
 * 根据命令生成。
 */
data class GenerateByCommandRequest(
    val command: String?,
    val src_lang: String? = null,
    val tgt_lang: String? = null,
    val user_name: String? = null,
    val user_id: String? = null
)
