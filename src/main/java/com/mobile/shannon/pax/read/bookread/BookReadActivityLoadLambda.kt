/*
 * Loads the current book's parts and passes the results to a mode-0 switch callback bound to the
 * given scope.
 */
package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.BookReadRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun BookReadActivity.runLoadLambda(scope: CoroutineScope) {
  BookReadRepository.loadBookParts(BookReadEventReceiver.currentBook, BookReadSwitchLambda(0, scope, this))
}
