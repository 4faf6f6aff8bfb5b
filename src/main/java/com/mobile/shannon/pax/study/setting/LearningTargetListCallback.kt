/*
 * One callable serves three callbacks on the target list screen, chosen by callbackType: 0
 * receives the switch state, 1 the fetched StudyReminder, and any other value the fetched target
 * list. The data passed in must match the cast for its type, or the cast throws
 * ClassCastException.
 */
package com.mobile.shannon.pax.study.setting

import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.StudyReminder
import com.mobile.shannon.pax.entity.study.LearningTarget
import kotlinx.coroutines.launch

class LearningTargetListCallback(
    private val activity: LearningTargetListActivity,
    private val callbackType: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (callbackType) {
            0 -> {
                val isActive = data as Boolean
                activity.launch {

                    // Skips the settings update when the switch already matches the stored state,
                    // so a toggle to the same value causes no write.
                    if (isActive != StudyDataController.hasLearningTarget) {
                        StudyDataController.updateLearningTargetSettingsCached(isActive = isActive)
                    }
                }
            }
            1 -> {
                val study = data as StudyReminder
                activity.binding.i.text = StudyDataController.getTargetTimeText()
                // A null switch counts as off.
                activity.binding.h.setChecked(study.`switch` == true)
            }
            else -> {
                val targets = data as List<LearningTarget>

                activity.binding.d.apply {
                    // Each call builds a new adapter that holds only the active targets. The
                    // padding ends as 32dp because the later assignment overwrites -1.
                    adapter = LearningTargetListAdapter(R.layout.item_study_goal_progress, targets.filter { it.is_active == true }).apply {
                        itemHeight = -1
                        padding = -1
                        showHandle = true
                        padding = SizeUtils.dp2px(32.0f)
                        // Stored on the activity so that the drag listener and the change events
                        // use this adapter.
                        activity.adapter = this
                        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(activity.adapter)
                        itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
                        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
                        itemTouchHelper.attachToRecyclerView(activity.binding.d)
                        enableDragItem(itemTouchHelper)
                        setOnItemDragListener(LearningTargetDragListener(activity))
                    }
                }
            }
        }
    }

}
