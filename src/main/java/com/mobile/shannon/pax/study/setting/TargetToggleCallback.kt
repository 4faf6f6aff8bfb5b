/*
 * Handles a LearningTarget being toggled in the settings screen. With actionType 0, it marks the
 * matching target inactive and caches a delete. With any other value, it marks the target active,
 * moves it to the end of the activity's list and caches an add. Both paths refresh the adapters
 * before launching the cached update.
 */
package com.mobile.shannon.pax.study.setting

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.study.LearningTarget
import kotlinx.coroutines.launch

class TargetToggleCallback(
    private val activity: LearningTargetSettingActivity,
    private val actionType: Int
) : Function1<LearningTarget, Unit> {
    override fun invoke(target: LearningTarget) {
        when (actionType) {
            0 -> {
                // Targets are matched by key, and only the first target with that key changes.
                activity.getLearningTargets()?.firstOrNull { it.key == target.key }?.apply { is_active = false }
                activity.refreshAdapters()
                val key = target.key
                if (!key.isNullOrBlank()) {
                    activity.launch {
                        StudyDataController.updateLearningTargetCached(key, actionType = "delete")
                    }
                }
            }
            else -> {
                val item = activity.getLearningTargets()?.firstOrNull { it.key == target.key }
                if (item != null) {
                    item.is_active = true
                    activity.getLearningTargets()?.apply {
                        remove(item)
                        add(item)
                    }
                }
                activity.refreshAdapters()
                val key = target.key
                // A null or blank key skips the cache call, but the local change stands.
                if (!key.isNullOrBlank()) {
                    activity.launch {
                        StudyDataController.updateLearningTargetCached(key, actionType = "add")
                    }
                }
            }
        }
    }
}
