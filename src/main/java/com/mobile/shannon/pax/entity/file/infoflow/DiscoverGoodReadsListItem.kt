/*
 * Groups a nullable list of GoodReads entries, with an int id and an optional title, into one
 * PaxFileMetadata row.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.mobile.shannon.pax.entity.file.common.GoodReads
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

data class DiscoverGoodReadsListItem(
        val id: Int,
        val title: String? = null,
        val data: List<GoodReads>?
) : PaxFileMetadata {

    /**
     * Returns "" rather than the id field, and title() likewise ignores the title field, so read
     * those properties directly.
     */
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
