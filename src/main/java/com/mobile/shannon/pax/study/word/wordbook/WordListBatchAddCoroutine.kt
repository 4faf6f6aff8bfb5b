/*
 * Asks the repository to delete the given words, skipping empty lists, then runs WordListLazyInit
 * action 10 on success.
 */
package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.pax.controllers.WordRepository

suspend fun batchAddWords(list: List<String>, activity: WordListActivity) {
    if (list.isNotEmpty()) {
        WordRepository.deleteWords(wordList = list, onSuccess = { WordListLazyInit(activity, 10).invoke() })
    }
}
