/*
 * Wraps a list of Sample entries as PaxFileMetadata; every metadata method returns an empty string
 * or zero, whatever the list holds.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.entity.file.common.Sample

data class DiscoverSampleListItem(
    val data: List<Sample>?
) : PaxFileMetadata {
    override fun id() = ""
    override fun title() = ""
    override fun desc() = ""
    override fun image() = ""
    override fun createTime() = 0L

    override fun updateTime() = 0L
}
