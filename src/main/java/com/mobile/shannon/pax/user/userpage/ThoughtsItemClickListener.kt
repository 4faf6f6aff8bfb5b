/*
 * Handles row taps for UserThoughtsAdapter. A click opens the read mark detail for the row's
 * markId. A long click shows the read mark menu only when the row's uid equals the current user
 * id.
 */
package com.mobile.shannon.pax.user.userpage

import android.view.View
import app.navigation.AppNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.read.ReadHelper

class ThoughtsItemClickListener(private val fragment: UserThoughtsFragment,
                                private val adapter: UserThoughtsAdapter) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Takes the same two arguments in the opposite order and delegates to the primary constructor.
     */
    constructor(adapter: UserThoughtsAdapter, fragment: UserThoughtsFragment) : this(fragment, adapter)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        AppNavigator.openReadMarkDetail(fragment.requireActivity(), this.adapter.data[position].markId, null)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        // Reads the row from the stored adapter, not from the callback's adapter parameter.
        if (this.adapter.data[position].uid == UserRepository.instance.userId) {
            ReadHelper.showReadMarkMenu(fragment.requireContext(), this.adapter.data[position])
        }
        // Returns true even when no menu was shown, so every long press counts as handled.
        return true
    }
}
