/*
 * Asks BookReadRepository to fetch GoodReads-type documents for the page identified by the given
 * GoodReads entry.
 */
package com.mobile.shannon.pax.discover.recommend

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.GoodReads

/**
 * 获取 GoodReads 文档.
 */
internal suspend fun fetchGoodReads(
    page: GoodReads
) {
    // Nothing is returned from here, so the fetched result is not passed back to the caller.
    BookReadRepository.fetchDocs(
        type = PaxFileType.GOODREADS.requestType,
        pageId = page.id()
    )
}
