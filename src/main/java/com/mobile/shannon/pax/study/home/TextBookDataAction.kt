/*
 * A suspend block that asks for the cached study-board items and sends them to a
 * TextBookFragmentHandler for textBookFragment built with 2.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

class TextBookDataAction(val textBookFragment: TextBookFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StudyDataController.fetchStudyBoardItemsCached(TextBookFragmentHandler(textBookFragment, 2))
    }
}
