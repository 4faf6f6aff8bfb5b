/*
 * One search hit: start and end bounds, display text and optional highlight strings.
 */
package com.mobile.shannon.pax.entity.read

data class SearchBookResult(
    val start: Int,
    val end: Int,
    val showText: String,
    val highlightString: List<String>?
)
