/*
 * Handles taps and long presses on the thought list rows, reading the ReadMark at the given
 * position from the adapter's data. A tap opens the mark's detail page. A long press offers the
 * mark menu only to the mark's author.
 */
package com.mobile.shannon.pax.discover.thought

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.read.ReadHelper
import app.navigation.AppNavigator

class ThoughtItemClickListener(
    val adapter: DiscoverThoughtAdapter,
    val fragment: DiscoverThoughtFragment
) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Same as the primary constructor, with the arguments in the other order.
     */
    constructor(fragment: DiscoverThoughtFragment, adapter: DiscoverThoughtAdapter) : this(adapter, fragment)

    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        AppNavigator.openReadMarkDetail(fragment.requireActivity(), adapter.data[position].markId, null)
    }

    // Only the author of a mark gets its menu.
    override fun onItemLongClick(baseAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        val uid = adapter.data[position].uid
        // Compares the row author's uid with the value from UserRepository.getUserId().
        if (uid == UserRepository.getUserId()) {
            ReadHelper.showReadMarkMenu(fragment.requireContext(), adapter.data[position])
        }
        // Returns true even when no menu is shown, so the long press is always reported as
        // handled.
        return true
    }
}
