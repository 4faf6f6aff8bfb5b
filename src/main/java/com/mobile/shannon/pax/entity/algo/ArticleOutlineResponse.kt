package com.mobile.shannon.pax.entity.algo

/** Each group is one outline: its section lines in order. */
data class ArticleOutlineResponse(
    val outlines_groups: List<List<String>>?
)
