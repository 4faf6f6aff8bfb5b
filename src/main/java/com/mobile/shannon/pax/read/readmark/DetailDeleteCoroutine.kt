/*
 * Deletes a read-mark detail by its id, and hands the detail and adapter to ReadMarkDetailAction.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.read.ReadMarkDetail

suspend fun detailDeleteCoroutine(item: ReadMarkDetail, adapter: ReadMarkDetailAdapter) {
    ReadMarkManager.deleteReadMark(item.id, ReadMarkDetailAction(item, adapter))
}
