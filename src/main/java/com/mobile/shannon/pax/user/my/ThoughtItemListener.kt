/*
 * Handles taps and long presses on rows of the thoughts list in MyThoughtActivity. A tap opens the
 * detail screen for that read mark. A long press opens the read-mark menu, but only for marks
 * whose uid matches the current user.
 */
package com.mobile.shannon.pax.user.my

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.readmark.ReadMarkDetailActivity
import com.mobile.shannon.pax.user.userpage.UserThoughtsAdapter
import java.io.Serializable

class ThoughtItemListener(private val activity: MyThoughtActivity, private val adapter: UserThoughtsAdapter) : BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener{

    /**
     * Same as the primary constructor, with the arguments in the other order.
     */
    constructor(adapter: UserThoughtsAdapter, activity: MyThoughtActivity) : this(activity, adapter)

    /**
     * Rows come from the held adapter, not the callback's, and are cast to ReadMark, so that list
     * must hold only ReadMark items. Returns true even when no menu is shown, which marks the long
     * press as handled.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        val data = this.adapter.data[position] as ReadMark
        if (data.uid == UserRepository.getUserId()) {
            ReadHelper.showReadMarkMenu(activity, this.adapter.data[position] as ReadMark)
        }
        return true
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val markId = (this.adapter.data[position] as ReadMark).markId
        val intent = Intent(activity, ReadMarkDetailActivity::class.java)
        // The detail screen receives the mark id and an explicit null reply id.
        intent.putExtra("read_mark_id", markId)
        // The cast picks the Serializable overload of putExtra, since a bare null would match
        // several overloads.
        intent.putExtra("reply_id", null as Serializable?)
        activity.startActivity(intent)
    }
}
