package com.mobile.shannon.pax.entity.algo

/** One section of a generated article. */
data class Body(
    val section_id: Int,
    val section_title: String?,
    val paragraphs: List<String?>?
)
