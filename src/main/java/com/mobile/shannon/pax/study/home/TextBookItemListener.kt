/*
 * Handles item clicks and long clicks for textbook adapters. Kind 0 opens the tapped item for
 * reading. Other kinds first check for the add_frame placeholder and send that tap to the
 * add-textbook button. Long clicks open the book menu for the item at that position, whatever the
 * kind.
 */
package com.mobile.shannon.pax.study.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.read.ReadHelper

class TextBookItemListener(val fragment: TextBookFragment, val adapter: TextBookHorizontalAdapter, val kind: Int) :
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * This constructor fixes kind 1, which the user's own list uses because it ends with the
     * placeholder item.
     */
    constructor(adapter: TextBookHorizontalAdapter, fragment: TextBookFragment) : this(fragment, adapter, 1)

    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, pos: Int) {
        when (kind) {
            0 -> {
                ReadHelper.openReadableFile(fragment.requireActivity(), adapter.data[pos])
            }
            else -> {
                // The cast assumes every item in this adapter is a Book; any other type throws.
                if ((adapter.data[pos] as Book).id() == "add_frame") {
                    fragment.binding!!.mAddTextBookBtn.performClick()
                } else {
                    ReadHelper.openReadableFile(fragment.requireActivity(), adapter.data[pos])
                }
            }
        }
    }

    override fun onItemLongClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View?, pos: Int): Boolean {
        fragment.showBookMenu(adapter.data[pos] as Book)
        // Returning true marks the long click as consumed, so no plain click follows it.
        return true
    }
}
