/*
 * A suspend block that fetches the "textbook" study-board tags for the tag carried by an
 * ExerciseListChangeEvent. The result goes to a TextBookFragmentHandler for textBookFragment built
 * with 1.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import kotlinx.coroutines.CoroutineScope

class TextBookTagRefreshAction(
    val exerciseListChangeEvent: ExerciseListChangeEvent,
    val textBookFragment: TextBookFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tag = exerciseListChangeEvent.tag
        StudyDataController.fetchStudyBoardTags("textbook", tag, TextBookFragmentHandler(textBookFragment, 1))
    }
}
