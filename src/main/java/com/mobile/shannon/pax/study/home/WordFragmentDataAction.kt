/*
 * A suspend block that calls fetchExamConfig, with a WordFragmentCallback for wordFragment built
 * with 10 receiving the result.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

class WordFragmentDataAction(val wordFragment: WordFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StudyDataController.fetchExamConfig(WordFragmentCallback(wordFragment, 10))
    }
}
