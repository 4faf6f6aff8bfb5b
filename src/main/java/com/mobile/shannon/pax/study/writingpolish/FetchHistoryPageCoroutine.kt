package com.mobile.shannon.pax.study.writingpolish

import com.mobile.shannon.pax.controllers.AIGenerateController

/**
 * Fetches the history page at the activity's current pageIndex and hands the result to a kind-1
 * HistoryCallback, which appends it and advances the page.
 */
suspend fun fetchHistoryPageCoroutine(activity: WritingPolishHistoryActivity) {

    /**
     * index
     */
    val index = activity.pageIndex

    /**
     * response
     */
    val onResponse = HistoryCallback(activity, 1)

    AIGenerateController.getWritingPolishHistory(index, onResponse)
}
