/*
 * Handles taps on the fragment's read-history list. A tap opens the entry's file for reading, and
 * a long press shows a delete confirmation dialog. That dialog's confirm handler is a
 * DiscoverDeferredAction holding the same list and position.
 */
package com.mobile.shannon.pax.user.userpage

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.discover.DiscoverDeferredAction
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper

class ReadHistoryItemListener(
    val fragment: UserReadHistoryFragment,
    val items: ArrayList<DiscoverItem>
) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes items directly, so items must stay in step with the adapter's data.
        ReadHelper.openReadableFile(fragment.requireActivity(), items[position].metadata)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        DialogHelper.showConfirmDialog(
            fragment.requireContext(),
            fragment.getString(R.string.delete),
            fragment.getString(R.string.confirm_delete_this_history),
            fragment.getString(R.string.confirm),
            onConfirm = DiscoverDeferredAction(fragment, items, position, 9)
        )
        // Returning true marks the long press as handled.
        return true
    }
}
