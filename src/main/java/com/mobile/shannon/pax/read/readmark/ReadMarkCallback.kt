/*
 * Turns the results of the read-mark fragment's requests into screen updates, dispatching on the
 * callbackId fixed when the callback is built. Each request function creates its own callback with
 * a fixed id: 1 for export, 2 for counts and 3 for the user's own marks. The result arrives as
 * Any? and is cast to the type that branch expects, so a mismatched id and result throws
 * ClassCastException.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse
import com.mobile.shannon.pax.entity.read.ReadMarkExportResponse
import com.mobile.shannon.pax.entity.read.ReadMarkNumResponse
import com.mobile.shannon.pax.share.ShareHelper
import kotlinx.coroutines.launch

/**
 * Result callback for the requests of [ReadMarkFragment]; [callbackId] selects how the result is handled.
 */
internal class ReadMarkCallback(private val fragment: ReadMarkFragment, private val callbackId: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(this.callbackId) {
            0 -> {
                val content = p1 as String
                // Blank text is dropped; otherwise sendThought runs in the fragment's coroutine
                // scope.
                if (!content.isBlank()) {
                    fragment.launch {
                        fragment.sendThought(content)
                    }
                }
            }
            1 -> {
                val result = p1 as ReadMarkExportResponse
                PrefUtils.showToast(fragment.getString(R.string.export_success))
                ShareHelper.startWritingWeb(fragment.requireActivity(), result.paxID)
            }
            2 -> {
                val response = p1 as ReadMarkNumResponse
                // Counts are applied first, then reloadData refreshes the list.
                fragment.updateCounts(response)
                fragment.reloadData()
            }
            else -> {
                val response = p1 as QueryReadMarksResponse
                // The spinner stops even when marks is null, and in that case dataList and the
                // adapter keep their old contents; binding must still be set here, since !! throws
                // otherwise.
                fragment.binding!!.mSwipeRefreshLayout.isRefreshing = false
                val data = response.marks
                if (data != null) {
                    fragment.dataList.clear()
                    fragment.dataList.addAll(data)
                    fragment.adapter?.setNewData(data)
                    fragment.binding!!.mMarksList.smoothScrollToPosition(0)
                }
            }
        }
    }
}
