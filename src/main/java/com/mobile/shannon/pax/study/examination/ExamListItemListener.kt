/*
 * Handles taps and long presses on exam list items. A tap opens the item through ShareHelper. A
 * long press on an accessible exam opens a bottom-sheet menu showing its title, with a mark or
 * unmark completed button and a cancel button. An inaccessible exam shows a membership hint dialog
 * instead. Both handlers read items from the adapter given at construction, not from the adapter
 * passed to the callback. A second constructor takes the same two arguments in reverse order.
 */
package com.mobile.shannon.pax.study.examination

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.discover.sample.SamplesActivityListAdapter
import com.mobile.shannon.pax.dictionary.sentence.MultiActionClickListener
import com.mobile.shannon.pax.aigc.DismissDialogListener
import com.mobile.shannon.pax.entity.exam.ExamInfo
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref

class ExamListItemListener(private val activity: ExamListActivity, private val adapter: SamplesActivityListAdapter) :
        BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The safe cast gives null for a non-ExamInfo item, and openExam receives that null.
        val paper = (this.adapter.data[position] as? ExamInfo)
        ShareHelper.openExam(activity, paper)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val listener = this@ExamListItemListener
        val listAdapter = listener.adapter
        // Unlike onItemClick, these casts are hard casts, so a non-ExamInfo item at this position
        // throws ClassCastException.
        if ((listAdapter.data[position] as ExamInfo).canAccess()) {
            val wordItem = listAdapter.data[position] as ExamInfo
            val wordTabPosition = BookReadSwitchLambda(13,activity,listAdapter)

            val bottomSheetContentView = View.inflate(activity, R.layout.dialog_exam_manage_menu, null)
            val markCompleteText = bottomSheetContentView.findViewById<TextView>(R.id.mSetCompleteTv)
            // Filled in once the dialog is shown, so the menu buttons can dismiss it
            val dialogRef = Ref.ObjectRef<BottomSheetDialog>()

            bottomSheetContentView.findViewById<TextView>(R.id.mWorkTitle).text = wordItem.title
            // The label follows the current state: a completed exam offers unmark, any other exam
            // offers mark completed.
            markCompleteText.text = activity.getString(if (wordItem.isCompleted) R.string.unmark else R.string.mark_completed)

            // The listener gets the exam, the label view and a BookReadSwitchLambda built from the
            // list adapter. It also gets dialogRef, which is still empty at this point.
            val markCompleteClickListener = MultiActionClickListener(
                    activity, dialogRef = dialogRef, examInfo = wordItem, tvCollect = markCompleteText, switchCallback = wordTabPosition
            )

            bottomSheetContentView.findViewById<View>(R.id.mSetCompleteBtn).setOnClickListener(markCompleteClickListener)
            // Cancel goes through the same dialogRef, so it can dismiss only after the reference
            // is assigned below.
            bottomSheetContentView.findViewById<View>(R.id.mCancelBtn).setOnClickListener(DismissDialogListener(dialogRef, 24))

            val bottomSheetDialog = BottomSheetDialog(activity)
            bottomSheetDialog.setContentView(bottomSheetContentView)
            // window may be null. When present, the Material sheet container's background is
            // replaced with transparent.
            bottomSheetDialog.window?.apply {
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(
                        android.R.color.transparent
                )
            }
            BottomSheetHelper.expandSheet(bottomSheetDialog, true)
            bottomSheetDialog.show()
            dialogRef.element = bottomSheetDialog
        } else {
            DialogHelper.showVipHintDialog(
                activity, activity.getString(R.string.exam_lock_membership_hint), source = listAdapter.data[position].let { it as ExamInfo }.source()
            )
        }
        // Returning true consumes the long press in both branches, so no ordinary click fires
        // after it.
        return true
    }

    /**
     * Swaps the argument order and delegates to the primary constructor.
     */
    constructor(adapter: SamplesActivityListAdapter, activity: ExamListActivity) : this(activity, adapter)
}
