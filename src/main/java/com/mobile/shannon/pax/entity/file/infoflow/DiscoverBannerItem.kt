/*
 * Wraps a nullable list of Banner entries so a banner row can be passed around as PaxFileMetadata;
 * every accessor returns "" or 0L, so the content lives only in data.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.mobile.shannon.pax.entity.file.Banner
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

data class DiscoverBannerItem(val data: List<Banner>?) : PaxFileMetadata {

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
