/*
 * A suspend block that fetches the "word" study-board list, using the WordListInfo id as a string
 * tag. The result goes to a WordFragmentCallback for wordFragment built with 8.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.entity.word.WordListInfo
import kotlinx.coroutines.CoroutineScope

class WordListLoadAction(val wordListInfo: WordListInfo, val wordFragment: WordFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tag = wordListInfo.id.toString()
        StudyDataController.fetchStudyBoardList("word", tag, WordFragmentCallback(wordFragment, 8))
    }
}
