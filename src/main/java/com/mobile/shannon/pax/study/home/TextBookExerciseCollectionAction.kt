/*
 * A suspend block that calls StudyDataController.getExerciseCollection, with a
 * TextBookFragmentHandler for textBookFragment built with 5 receiving the result.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

class TextBookExerciseCollectionAction(val textBookFragment: TextBookFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StudyDataController.getExerciseCollection(TextBookFragmentHandler(textBookFragment, 5))
    }
}
