/*
 * Loads one page of conversation history after the activity's cursor, appends it, moves the cursor
 * to the last item's id and tells the adapter whether more pages remain.
 */
package com.mobile.shannon.pax.chat.deepseek

import com.mobile.shannon.pax.controllers.AigcController
import com.mobile.shannon.pax.entity.algo.ChatConversation

internal suspend fun paperHistoryFetch(activity: ChatPaperHistoryActivity) {
    AigcController.fetchPaperHistory(activity.pageSize, activity.cursor) { items: List<ChatConversation> ->
        if (items.isEmpty()) {
            // An empty first page, with no cursor yet, still completes initialisation.
            if (activity.cursor.isNullOrEmpty()) {
                activity.didInit()
            }
        } else {
            activity.buildHistoryList(items)

            activity.cursor = items.last().conversationId
        }

        // A short page ends paging: with pageSize 20, a page of 20 items allows another load,
        // while a page of 7 or 0 ends it.
        if (items.size < activity.pageSize) {
            activity.historyAdapter.loadMoreEnd()
        } else {
            activity.historyAdapter.loadMoreComplete()
        }

        activity.didUpdateHistory()
    }
}
