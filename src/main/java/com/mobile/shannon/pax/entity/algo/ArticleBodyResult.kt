package com.mobile.shannon.pax.entity.algo

/** The generated article: its title and numbered sections. */
data class ArticleBodyResult(
    val title: String?,
    val body: List<Body>?
)
