/*
 * Scrolls the group grid so the target sits a third of the recycler's height from the top, and
 * marks that group selected. The target is totalWordCount when it is not negative, otherwise the
 * saved non-negative recite index. The list id is then recorded in history.
 */
package com.mobile.shannon.pax.study.word.wordrecite

import stores.CommonStores
import androidx.recyclerview.widget.GridLayoutManager

internal suspend fun WordGroupListActivity.scrollToCurrentGroup() {
  if (totalWordCount >= 0) {
    val layoutManager = binding.groupRecycler.layoutManager as? GridLayoutManager
    layoutManager?.scrollToPositionWithOffset(totalWordCount, binding.groupRecycler.height / 3)
    groupAdapter?.updateSelectedPosition(totalWordCount)
  } else {
    val pos = WordReciteDialogs.loadReciteGroupIndex(wordListId)
    if (pos >= 0) {
      val layoutManager = binding.groupRecycler.layoutManager as? GridLayoutManager
      layoutManager?.scrollToPositionWithOffset(pos, binding.groupRecycler.height / 3)
      groupAdapter?.updateSelectedPosition(pos)
    }
  }
  CommonStores.historyStore.addHistory(wordListId.toString())
}
