/*
 * Once the cached board items arrive, smoothly scrolls the exam list to the item whose tag matches
 * the last played exam tag saved in preferences.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.launch

private suspend fun ExerciseFragment.exerciseFragmentDelayedLoadCoroutine() {
    StudyDataController.fetchStudyBoardItemsCached {
        launch {
            if (it.success) {
                val lastTimePlayExamTag = Pref.getPrefString(R.string.key_last_time_play_exam_tag, "")
                // Stays 0 when no tag matches. With duplicate tags the last matching index wins,
                // because the loop never stops early.
                var position = 0
                it.forEachIndexed { index, example ->
                    if (example.mTag == lastTimePlayExamTag) {
                        position = index
                    }
                }
                smoothScroller.targetPosition = position
                rv_exam.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }
}
