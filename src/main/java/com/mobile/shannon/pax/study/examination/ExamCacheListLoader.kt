/*
 * Loads all exam entities through StudyDataController and shows them in the ExamCacheListActivity
 * list. The first call builds the adapter and later calls replace its data. The loading dialog is
 * dismissed at the end in every case.
 */
package com.mobile.shannon.pax.study.examination

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.util.dialog.DialogHelper

internal suspend fun ExamCacheListLoader(activity: ExamCacheListActivity) {
    val items = StudyDataController.loadAllExamEntities()
    // A null result leaves the list untouched; only the dialog dismissal below still runs.
    if (items != null) {
        // The delete-all button is visible only when at least one entity came back.
        activity.binding.mDeleteAllBtn.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE

        // Set or update the adapter
        val adapter = activity.adapter
        if (adapter == null) {
            activity.adapter = ExamCacheListAdapter(R.layout.item_exam_cache_list, items).apply {
                setEmptyView(activity.listDelegate.value as View)
                this.showType = activity.showType
                // One listener class serves both clicks and long clicks, with two separate
                // instances.
                setOnItemClickListener(ExamCacheListItemListener(activity, this))
                setOnItemLongClickListener(ExamCacheListItemListener(activity, this))
            }
            activity.binding.mContentList.adapter = activity.adapter
        } else {
            adapter.setNewData(items)
            adapter.notifyDataSetChanged()
        }
    }

    // Dismiss the loading dialog
    DialogHelper.dismissLoading()
}
