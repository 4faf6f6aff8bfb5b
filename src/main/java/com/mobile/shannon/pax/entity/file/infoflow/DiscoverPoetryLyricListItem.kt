/*
 * Wraps a nullable list of Poem entries as PaxFileMetadata for a poetry/lyric list row; all
 * accessors return "" or 0L, so the poems are reached only through data.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.entity.file.common.Poem

data class DiscoverPoetryLyricListItem(val data: List<Poem>?) : PaxFileMetadata {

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
