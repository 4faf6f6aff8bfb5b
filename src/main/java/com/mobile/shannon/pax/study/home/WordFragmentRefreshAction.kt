/*
 * A suspend block that calls submitStudyHomeData, passing a WordFragmentCallback for wordFragment
 * built with 9.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

class WordFragmentRefreshAction(val wordFragment: WordFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StudyDataController.submitStudyHomeData(WordFragmentCallback(wordFragment, 9))
    }
}
