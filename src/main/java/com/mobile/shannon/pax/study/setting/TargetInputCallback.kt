/*
 * Applies number text entered for one row of a LearningTargetDragSortAdapter. For actionType 0, it
 * sets the row's target, caches it as an add, and moves the matching target to the end of the
 * activity's list as active. Any other actionType caches an update, but only when the number
 * changed.
 */
package com.mobile.shannon.pax.study.setting

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.launch

class TargetInputCallback(
    private val adapter: LearningTargetDragSortAdapter,
    private val position: Int,
    private val activity: LearningTargetSettingActivity,
    private val actionType: Int
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        when (actionType) {
            0 -> {
                val key = adapter.data[position].key
                // Non-numeric text keeps the row's current target, so "abc" with a target of 20
                // leaves it at 20.
                val value = (text.toIntOrNull() ?: adapter.data[position].target)
                adapter.data[position].target = value

                // A null or blank key skips the cache call, but the local change still applies.
                if (!key.isNullOrBlank()) {
                    activity.launch {
                        StudyDataController.updateLearningTargetCached(key, value, actionType = "add")
                    }
                }

                // Mark the target active and move it to the end of the list
                val t = activity.getLearningTargets()?.find { it.key == key }
                // Removing and then re-adding the target places it last. Nothing moves if no
                // target has this key.
                if (t != null) {
                    t.is_active = true
                    activity.getLearningTargets()?.apply {
                        remove(t)
                        add(t)
                    }
                }
                activity.refreshAdapters()
            }
            else -> {
                val v = text.toIntOrNull() ?: adapter.data[position].target
                // An unchanged value skips both the redraw and the cached update.
                if (v != adapter.data[position].target) {
                    adapter.data[position].target = v
                    activity.activeAdapter?.notifyDataSetChanged()
                    val currentKey = adapter.data[position].key
                    if (!currentKey.isNullOrBlank()) {
                        activity.launch {
                            StudyDataController.updateLearningTargetCached(currentKey, v, actionType = "update")
                        }
                    }
                }
            }
        }
    }
}
