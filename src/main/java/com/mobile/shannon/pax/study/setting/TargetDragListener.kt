/*
 * Listens for drag-sort events on the target list and acts only when a drag ends. It then reads
 * the keys in the activity's active adapter order and saves them through StudyDataController in a
 * coroutine launched on the activity.
 */
package com.mobile.shannon.pax.study.setting

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.launch

class TargetDragListener(
    private val activity: LearningTargetSettingActivity
) : OnItemDragListener {
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // Copies the keys in their post-drag order. The result is null when the activity has no
        // active adapter or the adapter has no data.
        val list = activity.activeAdapter?.data?.map { it.key }?.let { ArrayList(it) }
        Log.e("pitaya", "LearningTargetSettingActivity sortLearningTargets:${list}")
        // A null or empty list is not saved, so this path never writes an empty order.
        if (!list.isNullOrEmpty()) {
            activity.launch {
                StudyDataController.updateLearningTargets(list)
            }
        }
    }
}
