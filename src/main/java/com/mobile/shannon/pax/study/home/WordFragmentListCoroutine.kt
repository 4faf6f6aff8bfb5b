/*
 * Fetches the study-board items for one word list, keyed by the list's id as a string, and hands
 * them to the word fragment callback with kind 7.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.word.WordListInfo

suspend fun WordFragmentListCoroutine(info: WordListInfo, fragment: WordFragment) {
    StudyDataController.fetchStudyBoardItemsByTag("word", info.id.toString(), WordFragmentCallback(fragment, 7))
}
