package com.mobile.shannon.pax.collection

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Item click chosen by kind; kind 3: a row of the PDF choose list toggles its selection, and the
 * confirm button is dimmed while nothing is selected.
 */
class PdfChooseItemClickListener(private val target: Any?, private val button: Any?, private val ref: Any?, private val kind: Int) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (kind) {
            3 -> {
                val chooseAdapter = target as MyCollectionDialogHelper.MyPdfChooseAdapter
                val doc = chooseAdapter.data.getOrNull(position) ?: return
                if (!chooseAdapter.selectedIds.remove(doc.paxId)) chooseAdapter.selectedIds.add(doc.paxId)
                chooseAdapter.notifyItemChanged(position)
                (button as View).alpha = if (chooseAdapter.selectedIds.isEmpty()) 0.5f else 1f
            }
        }
    }
}
