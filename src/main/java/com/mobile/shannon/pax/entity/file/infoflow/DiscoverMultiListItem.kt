/*
 * Nests a nullable list of DiscoverItem nodes, plus an int id and an optional title, so one row
 * can hold other feed rows; every PaxFileMetadata accessor returns "" or 0L.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

data class DiscoverMultiListItem(
        val id: Int,
        val title: String? = null,
        val data: List<DiscoverItem>?
) : PaxFileMetadata {

    override fun id(): String {
        return ""
    }

    override fun title(): String {
        return ""
    }

    override fun desc(): String {
        return ""
    }

    override fun image(): String {
        return ""
    }

    override fun createTime(): Long {
        return 0L
    }

    override fun updateTime(): Long {
        return 0L
    }
}
