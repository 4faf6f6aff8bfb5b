/*
 * Carries a nullable list of Book entries as one PaxFileMetadata value for a book-list row; id,
 * title, desc and image all return "" and both times return 0L, so readers must use data.
 */
package com.mobile.shannon.pax.entity.file.infoflow

import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata

data class DiscoverBookListItem(val data: List<Book>?) : PaxFileMetadata {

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
