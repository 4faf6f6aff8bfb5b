/*
 * Fetches study board tags for "word" and the event's tag, handing the result to the fragment's
 * callback with code 3.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent

suspend inline fun exerciseListChangeCoroutine(event: ExerciseListChangeEvent, fragment: WordFragment) {
    StudyDataController.fetchStudyBoardTags("word", event.tag, WordFragmentCallback(fragment, 3))
}
