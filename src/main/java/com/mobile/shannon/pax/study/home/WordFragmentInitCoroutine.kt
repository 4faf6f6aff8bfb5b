/*
 * Prepares the word screen by waiting for both cached loads, then updates the word book and
 * completed lists and closes the loading dialog.
 */
package com.mobile.shannon.pax.study.home

import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads both cached lists in parallel before refreshing the word lists
suspend fun WordFragment.wordFragmentInitCoroutine(scope: CoroutineScope) {
    val itemsDeferred = scope.async {
        loadCachedStudyBoardItems()
    }
    val wordItemsDeferred = scope.async {
        loadCachedStudyBoardWordItems()
    }
    // Both awaits must finish before the lists update. An exception from either loader is rethrown
    // here.
    itemsDeferred.await()
    wordItemsDeferred.await()
    updateWordBookList()
    updateCompletedList()
    DialogHelper.dismissLoading()
}
