/*
 * Deletes a read mark by its markId, and hands the adapter and mark to ReadMarkDeleteAction in
 * mode 1.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.read.ReadMark

suspend fun markRemoveCoroutine(item: ReadMark, adapter: OpenThoughtListAdapter) {
    ReadMarkManager.deleteReadMark(item.markId, ReadMarkDeleteAction(adapter, item, 1))
}
