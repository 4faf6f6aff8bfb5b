/*
 * Starts the history page fetch as a new coroutine in the activity's scope and returns without
 * waiting for it.
 */
package com.mobile.shannon.pax.study.writingpolish

import kotlinx.coroutines.launch

suspend fun refreshHistoryCoroutine(activity: WritingPolishHistoryActivity) {
    activity.apply {
        // launch resolves against the activity as its CoroutineScope, so the fetch is bound to
        // that scope and not to the caller.
        launch { fetchHistoryPageCoroutine(activity = this@apply) }
    }
}
