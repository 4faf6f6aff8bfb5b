/*
 * When a drag of a learning-target row ends, this reads the adapter's rows in their new order and
 * passes their keys to StudyDataController.orderLearningTargets in a coroutine on the activity.
 * The drag-start and drag-moving callbacks do nothing.
 */
package com.mobile.shannon.pax.study.setting

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.launch

class LearningTargetDragListener(
    private val activity: LearningTargetListActivity
) : OnItemDragListener {
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int) {

    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // Keys are copied in the adapter's current order. The list stays null when the activity
        // has no adapter yet, and then nothing is sent.
        val list = activity.adapter?.data?.let { data -> arrayListOf<Any?>().also { it.addAll(data.map { item -> item.key }) } }
        Log.e("pitaya", "LearningTargetListActivity sortLearningTargets:$list")
        if (list != null) {
            if (list.isEmpty()) {
                return
            }
            activity.launch {
                StudyDataController.orderLearningTargets(list)
            }
        }
    }
}
