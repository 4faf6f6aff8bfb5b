/*
 * Handles taps and long presses on the exam-type list. A tap opens the exam list for the pressed
 * item through ShareHelper. A long press shows a three-option picker built by
 * DiscoverTypeDialogHelper and hands the choice to a DialogActionHandler. Both read the item from
 * examAdapter.data at the position the adapter supplies, and both use examFragment for the
 * activity and the strings.
 */
package com.mobile.shannon.pax.study.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.DialogActionHandler
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.share.ShareHelper

class ExamAdapterListener(val examFragment: ExamFragment, val examAdapter: ExamAdapter) :
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // requireActivity throws if the fragment is no longer attached to an activity.
        val activity = examFragment.requireActivity()
        // Passes the tapped item's tag and title with the fixed language string "English".
        ShareHelper.startExamList(
            activity,
            examAdapter.data[position].tag,
            examAdapter.data[position].title,
            "English"
        )
    }

    /** Offers move-to-front, mark-completed and remove options for the pressed exam type. */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        val entity: ExamTypeEntity? = examAdapter.data[position]
        if (entity != null) {
            val activity = examFragment.requireActivity()
            // The label list and the icon list are paired by index, so the three entries must stay
            // in the same order in both.
            DiscoverTypeDialogHelper.createTypeDialog(
                activity,
                listOf(
                    examFragment.getString(R.string.move_to_front),
                    examFragment.getString(R.string.mark_completed),
                    examFragment.getString(R.string.remove)
                ),
                listOf(
                    R.drawable.ic_back_to_top_black,
                    R.drawable.ic_check_circle1,
                    R.drawable.ic_trash_black
                ),
                examFragment.getString(R.string.please_select),
                onItemClick = DialogActionHandler(12, examFragment, entity)
            )
        }
        // Returning true marks the long press as consumed, even when entity is null and no dialog
        // is shown.
        return true
    }
}
