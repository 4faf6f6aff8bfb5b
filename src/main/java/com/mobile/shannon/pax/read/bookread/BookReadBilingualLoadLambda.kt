/*
 * Loads the current book's parts and passes the results to a switch callback in mode 4, bound to
 * this bilingual activity and the given scope.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun BookReadBilingualActivity.runLoadLambda(scope: CoroutineScope) {
  BookReadRepository.loadBookParts(BookReadEventReceiver.currentBook, BookReadSwitchLambda(4, scope, this))
}
