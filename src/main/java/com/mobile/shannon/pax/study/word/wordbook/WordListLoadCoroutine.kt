/*
 * Syncs the wordbook, handing the response to WordListExportCallback type 1, which fills the
 * pages.
 */
package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.pax.controllers.WordRepository

private suspend fun wordListLoadCoroutine(activity: WordListExportActivity) {
    WordRepository.syncWordbook(
        WordListExportCallback(activity, 1)
    )
}
