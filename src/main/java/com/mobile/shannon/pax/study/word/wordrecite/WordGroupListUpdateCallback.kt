/*
 * Kind 0 selects the received words at position -1; any other kind stores the sort mode (null
 * becomes 0) and refreshes.
 */
package com.mobile.shannon.pax.study.word.wordrecite

class WordGroupListUpdateCallback(
  val w: WordGroupListActivity,
  val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> w.updateGroupSelection(-1, value as List<String>)
      else -> {
        w.sortMode = value as Int? ?: 0
        w.updateHeader()
        w.refreshAdapters()
      }
    }
  }
}
