package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.BookReadRepository
import com.mobile.shannon.pax.entity.read.ReadMark

suspend fun markRemoveCoroutine(item: ReadMark, adapter: OpenThoughtListAdapter) {
    BookReadRepository.requestHistory(item.markId, ReadMarkDeleteAction(adapter, item, 1))
}
