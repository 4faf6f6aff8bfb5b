/*
 * Sends both taps and long presses on a trash item to TrashBoxActivity.showDocMenu, so either
 * gesture opens the same recover or delete menu for the touched document, at its adapter position.
 */
package com.mobile.shannon.pax.trashbox

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter

/**
 * Doc Item事件的监听类
 */
class TrashItemClickListener(private val activity: TrashBoxActivity,
        private val adapter: PaxFileMultipleItemAdapter) :
        BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.OnItemClickListener {

    /**
     * 响应ItemLongClick事件
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Reads from the adapter given at construction, not the one passed to the callback; if the
        // item at position is not a PaxDoc, the cast throws ClassCastException.
        val file = this.adapter.data[position] as PaxDoc
        activity.showDocMenu(position, file)
        // Returning true reports the long press as handled.
        return true
    }

    /**
     * 响应ItemClick事件
     * 由于此页ItemClick和ItemLongClick事件一致，均为弹出Dialog
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses the same lookup and cast as the long-press path.
        val file = this.adapter.data[position] as PaxDoc
        activity.showDocMenu(position, file)
    }
}
