/*
 * Redraws the first adapter item of type 3; the index is -1 when none exists.
 */
package com.mobile.shannon.pax.home.writer

suspend fun notifyRecentItem (adapter: WriterHomeAdapter) {
    val index = adapter.data.indexOfFirst { mChatStyleItem -> mChatStyleItem.type == 3 }
    adapter.notifyItemChanged(index)
}
