/*
 * Handles row taps in a list backed by a PaxFileMultipleItemAdapter. Type 0 hands the tap to the
 * discover adapter's collection handler. Any other type opens the tapped PaxDoc and reports an
 * analytics event.
 */
package com.mobile.shannon.pax.discover.recommend

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.read.ReadHelper

class DiscoverMultipleItemItemClickListener(
    @JvmField val discoverAdapter: DiscoverMultipleItemAdapter,
    @JvmField val fileAdapter: PaxFileMultipleItemAdapter,
    @JvmField val type: Int
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (type) {
            0 -> DiscoverMultipleItemAdapter.onMyCollectionItemClick(discoverAdapter, fileAdapter, position)
            else -> {
                val context = DiscoverMultipleItemAdapter.getAdapterContext(discoverAdapter)
                // The row comes from fileAdapter's data, not from the adapter passed to
                // onItemClick. A row that is not a PaxDoc throws on the cast.
                ReadHelper.openDocument(context, fileAdapter.data[position] as PaxDoc)
                val paxId = (fileAdapter.data[position] as PaxDoc).paxId.toString()
                // A null metadata gives an empty title.
                val title = (fileAdapter.data[position] as PaxDoc).metadata?.title() ?: ""
                val reportParams = listOf(paxId, title, position.toString())
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.DISCOVER,
                    AnalysisEvent.DISCOVER_MY_COLLECTION_LIST_ITEM_CLICK
                )
            }
        }
    }
}
