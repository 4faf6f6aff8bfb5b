/*
 * Holds DiscoverItem entries with an id, an optional title and a column_num, which is -1 when the
 * constructor is given none; every metadata method returns an empty string or zero.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

data class DiscoverTilingListItem(
    val id: Int,
    val title: String? = null,
    val column_num: Int = -1,
    val data: List<DiscoverItem>?
) : PaxFileMetadata {
    override fun id() = ""
    override fun title() = ""
    override fun desc() = ""
    override fun image() = ""
    override fun createTime() = 0L
    override fun updateTime() = 0L
}
