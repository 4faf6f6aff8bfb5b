/*
 * Deletes the writing polish history on the server and passes a kind-0 HistoryCallback, which
 * empties the list and resets paging, to that call.
 */
package com.mobile.shannon.pax.study.writingpolish

import com.mobile.shannon.pax.controllers.AIGenerateController

suspend fun fetchHistoryCoroutine(activity: WritingPolishHistoryActivity) {
    /**
     * response
     */
    val onResponse = HistoryCallback(activity, 0)

    AIGenerateController.deleteWritingPolishHistory(onResponse)
}
