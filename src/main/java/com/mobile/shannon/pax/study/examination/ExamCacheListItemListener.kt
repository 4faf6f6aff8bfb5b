/*
 * Sends both a tap and a long press on a cached exam row to the activity's actions dialog. The row
 * is read from the adapter given at construction, not from the callback's adapter, and is cast to
 * ExamEntity.
 */
package com.mobile.shannon.pax.study.examination

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.shannon.pax.entity.exam.ExamEntity

class ExamCacheListItemListener(
    val activity: ExamCacheListActivity,
    val adapter: ExamCacheListAdapter,
) : BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemLongClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.showExamActionsDialog(this.adapter.data[position] as ExamEntity)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        activity.showExamActionsDialog(this.adapter.data[position] as ExamEntity)
        // Returning true reports the long press as handled.
        return true
    }
}
