/*
 * Handles taps and long presses on the rows of a DiscoverCustomContentActivity list, indexing into
 * the same item list the adapter shows. A tap opens the item for reading and reports an analytics
 * event chosen by the activity's type. A long press on an item with a positive id asks for
 * confirmation and then runs the delete action.
 */
package com.mobile.shannon.pax.discover

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper

class DiscoverItemListener(val activity: DiscoverCustomContentActivity, val items: ArrayList<DiscoverItem>) : BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {

    constructor(items: ArrayList<DiscoverItem>, activity: DiscoverCustomContentActivity) : this(activity, items)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, index: Int) {
        ReadHelper.openReadableFile(activity, items[index].metadata)
        val doc: PaxDoc = items[index]
        // Any type other than the two history types is reported as a by-tag click.
        val event = when (activity.type) {
            "browse_history" -> AnalysisEvent.DISCOVER_BROWSE_HISTORY_ITEM_CLICK
            "like_history" -> AnalysisEvent.DISCOVER_LIKE_HISTORY_ITEM_CLICK
            else -> AnalysisEvent.DISCOVER_BY_TAG_ITEM_CLICK
        }
        // The item details are collected but not passed to the report
        arrayListOf(doc.type.toString(), doc.metadata?.id().toString(), doc.metadata?.title().toString())
        AnalyticsReporter.reportEvent(AnalysisCategory.DISCOVER, event)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, index: Int): Boolean {
        items[index].let {
            // Items whose id is zero or negative get no dialog and cannot be deleted here.
            if (it.id > 0) {
                DialogHelper.showConfirmDialog(activity, activity.getString(R.string.delete), activity.getString(R.string.confirm_delete_this_history), activity.getString(R.string.confirm)) {
                    // Kind 0 launches the delete coroutine for this index on the activity.
                    DiscoverDeferredAction(activity, items, index, 0).invoke()
                }
            }
        }
        // Returning true reports the long press as handled, even when no dialog was shown.
        return true
    }
}
