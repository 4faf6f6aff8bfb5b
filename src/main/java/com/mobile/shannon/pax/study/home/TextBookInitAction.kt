/*
 * A suspend block that calls submitLearningTarget, passing a TextBookFragmentHandler for
 * textBookFragment built with 0.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

class TextBookInitAction(val textBookFragment: TextBookFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StudyDataController.submitLearningTarget(TextBookFragmentHandler(textBookFragment, 0))
    }
}
