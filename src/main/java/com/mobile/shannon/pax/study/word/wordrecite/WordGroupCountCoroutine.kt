/*
 * Counts the listeners entries whose word is in mWordList in three ways: mastered, learned
 * (positive learn_time), and learned but not mastered. It then hands the counts to
 * updateProgressBars on the main thread.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.controllers.VocabularyCache as ControllerListeners
import com.mobile.shannon.pax.controllers.WordRepository
import com.mobile.shannon.pax.entity.word.WordListInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WordGroupListActivity.countWordGroups(info: WordListInfo) {
  val masteredSet = ControllerListeners.listeners
    .filter { it.mastered && mWordList.contains(it.word) }
    .count()
  val learnedNum = ControllerListeners.listeners.count { it.learn_time > 0L && mWordList.contains(it.word) }
  // An entry is counted as due for review only while it is not mastered, so this equals the
  // learned count minus the entries that are both learned and mastered.
  val toBeReviewNum =
    ControllerListeners.listeners.count { !it.mastered && it.learn_time > 0L && mWordList.contains(it.word) }

  val learningNum = mWordList.count { WordRepository.isLearning(it) }

  withContext(Dispatchers.Main) {
    updateProgressBars(masteredSet, toBeReviewNum, info, learnedNum)
  }
}
