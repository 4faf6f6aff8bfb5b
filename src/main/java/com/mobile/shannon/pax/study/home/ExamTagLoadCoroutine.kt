/*
 * Uploads an exam record for the tag with its completion flag, then, on the main thread,
 * re-notifies the exam list adapter and recomputes the exam list height.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun ExerciseFragment.examTagLoadCoroutine(scope: CoroutineScope, tag: String, complete: Boolean) {
    StudyDataController.uploadExamRecord("exam", tag, complete) {
        scope.launch(Dispatchers.Main) {
            examHolderListAdapter.data = examHolderListAdapter.data

            examHolderListAdapter.notifyDataSetChanged()
            // Posted so the height is measured only after the list has laid out its refreshed
            // rows.
            rv_exam.post {
                updateExamHeight()
            }
        }
    }
}
