/*
 * Fills the exam and word lists from cached board data. Each fetch maps its result into a new
 * list, gives it to its adapter, mirrors it on the main activity's study board data and resizes
 * the exam list.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.launch

private suspend fun ExerciseFragment.exerciseFragmentLoadCoroutine() {
    StudyDataController.fetchStudyBoardItemsCached {
        launch {
            if (it.success) {
                val data = it.mapTo(ArrayList<ExamEntity>())
                examHolderListAdapter.data = data
                examHolderListAdapter.notifyDataSetChanged()
                (activity as? MainActivity)?.wrapper?.studyBoardData?.examItemList = data

                binding.rvExam.updateHeight()
            }
        }
    }
    // Starts after the first fetch call returns. A failed result here leaves the word adapter's
    // current data unchanged.
    StudyDataController.fetchStudyBoardWordItemsCached {
        launch {
            if (it.success) {
                val data = it.mapTo(ArrayList<ExamEntity>())
                wordHolderListAdapter.data = data
                wordHolderListAdapter.notifyDataSetChanged()
                (activity as? MainActivity)?.wrapper?.studyBoardData?.wordItemList = data

                binding.rvExam.updateHeight()
            }
        }
    }
}
