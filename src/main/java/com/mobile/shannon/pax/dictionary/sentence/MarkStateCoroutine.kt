/*
 * Deletes a read mark by its markId and leaves the follow-up, with the adapter, row holder and
 * mark, to SentenceDeleteAction.
 */
package com.mobile.shannon.pax.dictionary.sentence

import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.read.ReadMark

internal suspend fun MarkStateCoroutine(
    item: ReadMark,
    adapter: SentenceMultiFunctionAdapter,
    holder: BaseViewHolder
) {
    ReadMarkManager.deleteReadMark(item.markId, SentenceDeleteAction(adapter, holder, item))
}
