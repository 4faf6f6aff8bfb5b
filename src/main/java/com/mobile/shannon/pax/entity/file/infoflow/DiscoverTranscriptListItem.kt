/*
 * Wraps a list of TranscriptSet entries as PaxFileMetadata; every metadata method returns an empty
 * string or zero, regardless of the list.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.mobile.shannon.pax.entity.file.TranscriptSet
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

data class DiscoverTranscriptListItem(
    val data: List<TranscriptSet>?
) : PaxFileMetadata {
    override fun id() = ""
    override fun title() = ""
    override fun desc() = ""
    override fun image() = ""
    override fun createTime() = 0L

    override fun updateTime() = 0L
}
