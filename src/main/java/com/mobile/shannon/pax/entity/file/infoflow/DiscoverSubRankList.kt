/*
 * One ranking sub-list with an id, an optional title and a non-null list of DiscoverItem previews.
 */
package com.mobile.shannon.pax.entity.file.infoflow

data class DiscoverSubRankList(
    val id: Int,
    val title: String?,
    val preview: List<DiscoverItem>
)
