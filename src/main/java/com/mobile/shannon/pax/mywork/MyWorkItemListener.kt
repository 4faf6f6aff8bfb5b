/*
 * Handles taps and long taps on the my-work list adapter: in select mode taps toggle selection,
 * otherwise they go to a password check or onDocClick, and long taps show the doc menu.
 */
package com.mobile.shannon.pax.mywork

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.controllers.DocSyncManager
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxLockable
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper

class MyWorkItemListener(val adapter: PaxFileMultipleItemAdapter, val fragment: MyWorkFragment) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Lets callers pass the fragment first; it only swaps the argument order.
     */
    constructor(fragment: MyWorkFragment, adapter: PaxFileMultipleItemAdapter) : this(adapter, fragment)

    /**
     * 文件夹/文档类型单击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        Log.e("MyWorkFragment", "onItemClick:" + position)
        var doc: PaxDoc? = null
        // If the position is out of range or the item is not a PaxDoc, the adapter data is rebuilt
        // from the current sort, tag, folder and keyword, and doc stays null, so the tap is
        // dropped.
        try {
            doc = this.adapter.data[position] as PaxDoc
        } catch (e: Throwable) {
            this.adapter.setNewData(DocSyncManager.filterAndSortWorkDocs(fragment.getSortType(), fragment.selectedTag, fragment.currentFolder.id, fragment.searchKeyword))
        }
        doc?.let {
            if (fragment.isSelectMode()) {
                // The lock checker's result is passed on as the second argument of
                // toggleSelection.
                if (this.adapter.lockChecker.invoke(it)) {
                    fragment.toggleSelection(it.paxId, true)
                } else {
                    fragment.toggleSelection(it.paxId, false)
                }
            } else {
                if (it.metadata is PaxLockable) {
                    // A locked lockable doc needs a password first, and the dialog carries
                    // MyWorkDocAction index 1 as its follow-up.
                    if (this.adapter.lockChecker.invoke(it)) {
                        DialogHelper.showPasswordVerifyDialog(fragment.activity, false, MyWorkDocAction(fragment, it, 1))
                    } else {
                        fragment.onDocClick(it, false)
                    }
                }
            }
        }
    }

    /**
     * 文件夹/文档类型长单击
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        if (!fragment.isSelectMode()) {
            fragment.showDocMenu(this.adapter.data[position] as PaxDoc)
        }
        return true
    }
}
