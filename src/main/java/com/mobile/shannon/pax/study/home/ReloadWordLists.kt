/*
 * Refreshes the word fragment by requesting the cached study-board items and then the cached word
 * items, each with its own callback kind.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import kotlinx.coroutines.CoroutineScope

suspend fun reloadWordLists(coroutineScope: CoroutineScope, fragment: WordFragment) {
    StudyDataController.fetchStudyBoardItemsCached(WordListLaunchFunction(coroutineScope, fragment, 1))
    StudyDataController.fetchStudyBoardWordItemsCached(WordFragmentCallback(fragment, 4))
}
