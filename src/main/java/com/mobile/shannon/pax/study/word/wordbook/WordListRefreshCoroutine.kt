/*
 * Turns on the refresh spinner for every list, then reloads vocabulary; WordListSortCallback
 * action 2 turns the spinners off and refills the lists.
 */
package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.pax.controllers.WordRepository

/**
 *  刷新
 *
 */
suspend fun refreshWordList(activity: WordListActivity) {
    activity.refreshLayouts.forEach { it.isRefreshing = true }
    WordRepository.loadVocabList(WordListSortCallback(activity, 2))
}
