/*
 * Handles taps and long presses on the collection list, always reading the item from the adapter
 * given at construction rather than the one passed in. In selection mode a tap toggles the doc's
 * selection and a long press does nothing. Otherwise a tap opens folders inside the fragment and
 * other docs through ReadHelper, and a long press opens the item menu.
 */
package com.mobile.shannon.pax.collection

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.read.ReadHelper

class MyCollectionItemClickListener(val fragment: MyCollectionFragment, val adapter: PaxFileMultipleItemAdapter) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (fragment.isSelectionMode()) {
            fragment.toggleSelection((this.adapter.data!![i] as PaxDoc).paxId, false)
        } else {
            val context = fragment.requireActivity()
            val doc = this.adapter.data!![i] as PaxDoc
            if (doc.type == PaxFileType.FOLDER.requestType) {
                fragment.openFolder(doc)
            } else {
                ReadHelper.openDocument(context, doc)
            }
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int): Boolean {
        if (!fragment.isSelectionMode()) {
            val doc = this.adapter.data!![i] as PaxDoc
            fragment.showItemMenu(doc, fragment.isBookshelf)
        }
        // Returns true for every long press, in selection mode as well.
        return true
    }
}
