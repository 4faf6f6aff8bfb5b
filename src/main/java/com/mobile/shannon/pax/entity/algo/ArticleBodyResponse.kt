package com.mobile.shannon.pax.entity.algo

data class ArticleBodyResponse(
    val result: ArticleBodyResult?
)
