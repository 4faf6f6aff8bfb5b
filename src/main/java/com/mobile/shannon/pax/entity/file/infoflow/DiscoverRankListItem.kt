/*
 * Holds a titled list of ranking sub-lists; its PaxFileMetadata methods ignore both fields and
 * return empty strings and zero times.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

data class DiscoverRankListItem(
    val title: String?,
    val data: List<DiscoverSubRankList>?
) : PaxFileMetadata {
    override fun id() = ""
    override fun title() = ""
    override fun desc() = ""
    override fun image() = ""

    override fun createTime() = 0L

    override fun updateTime() = 0L
}
