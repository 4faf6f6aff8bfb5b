/*
 * On an exercise list change, fetches exam tags for the event's tag. On success it replaces the
 * tag list adapter's data, stores the list on the main activity and resizes the tag list.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import kotlinx.coroutines.launch

private suspend fun ExerciseFragment.exerciseListChangeHandler(event: ExerciseListChangeEvent) {
    StudyDataController.fetchStudyBoardTags("exam", event.tag) {
        launch {
            if (it.success) {
                val eventList = it.mapTo(arrayListOf())
                becomeSeenHolderListAdapter.data = eventList

                becomeSeenHolderListAdapter.notifyDataSetChanged()
                (activity as? MainActivity)?.wrapper?.studyBoardData?.tagItemList = eventList

                binding.rvTagOrganization.updateHeight()
            }
        }
    }
}
