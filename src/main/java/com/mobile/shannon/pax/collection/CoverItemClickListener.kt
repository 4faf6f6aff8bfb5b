package com.mobile.shannon.pax.collection

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import kotlin.jvm.internal.Ref

/**
 * A tap on a cover of the grid marks it selected and hands it to the dialog's cover handler.
 */
class CoverItemClickListener(
    private val adapter: FolderCoversAdapter,
    private val context: Context?,
    private val onCoverSelected: (Any?) -> Any?,
    private val dialogRef: Ref.ObjectRef<*>,
    private val mode: Int
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val cover = adapter.getItem(position) as? FolderCoverInfo ?: return
        adapter.selectedCoverId = cover.id
        adapter.notifyDataSetChanged()
        onCoverSelected(cover)
    }
}
