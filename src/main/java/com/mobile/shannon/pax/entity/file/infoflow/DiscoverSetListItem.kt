/*
 * Groups DiscoverSetItem entries under an id and an optional title.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

data class DiscoverSetListItem(
    val id: Int,
    val title: String? = null,
    val data: List<DiscoverSetItem>?
) : PaxFileMetadata {
    /**
     * id() and title() ignore the id and title fields; every metadata method here returns an empty
     * string or zero.
     */
    override fun id() = ""
    override fun title() = ""
    override fun desc() = ""
    override fun image() = ""

    override fun createTime() = 0L

    override fun updateTime() = 0L
}
