/*
 * Fetches exam board items for the chosen exam type's tag. On success it fills the exam list,
 * stores the list on the main activity's study board data, resizes the list, shows a confirmation
 * and collapses the type and tag lists. On failure it hides loading and shows the error.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import kotlinx.coroutines.launch

private suspend fun ExerciseFragment.examTypeLoadCoroutine(info: ExamTypeEntity) {
    StudyDataController.fetchStudyBoardItemsByTag("exam", info.tag.toString()) {
        launch {
            if (it.success) {
                val data = it.mapTo(ArrayList<ExamEntity>())
                examHolderListAdapter.data = data
                examHolderListAdapter.notifyDataSetChanged()
                (activity as? MainActivity)?.wrapper?.studyBoardData?.examItemList = data

                binding.rvExam.updateHeight()

                toast(R.string.operation_succeeded)

                binding.rvExerciseType.collapse()
                binding.rvTagOrganization.collapse()
            } else {
                dismissLoading()
                toast(it.error)
            }
        }
    }
}
