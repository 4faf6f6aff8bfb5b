package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.ApiServiceHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Part loading reports back through switch callback index 4.
 */
internal suspend fun BookReadBilingualActivity.runLoadLambda(scope: CoroutineScope) {
  ApiServiceHolder.loadBookParts(BookHolder.currentBook, BookReadSwitchLambda(4, scope, this))
}
