package com.mobile.shannon.pax.aigc

import kotlinx.coroutines.delay

/**
 * The delay lets the list settle before scrolling starts.
 */
internal suspend fun AIGenerateActivity.scrollToTag() {
  delay(300)
  // Scrolls to the first item of type 3, or to the top when there is no such item or no adapter data
  layoutManager?.smoothScrollToPosition(
          binding.d,
          null,
          adapter?.data?.indexOfFirst { (it as AIGenerateMultiItem).itemType == 3 }?.coerceAtLeast(0)
                  ?: 0
  )
}
