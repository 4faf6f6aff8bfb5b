package com.mobile.shannon.pax.entity.algo

data class ArticleOutlineRequest(
    val title: String?,
    val result_count: Int?,
    val existing_results: List<List<String?>>?,
    val src_lang: String?,
    val tgt_lang: String?
)
