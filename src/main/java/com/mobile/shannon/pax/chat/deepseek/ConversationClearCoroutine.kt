/*
 * Clears the activity's selected conversation through the controller; with nothing selected, the
 * id passed is null.
 */
package com.mobile.shannon.pax.chat.deepseek

import com.mobile.shannon.pax.controllers.AigcController

internal suspend fun conversationClear(activity: ChatPaperHistoryActivity) {
    AigcController.clearConversation(activity.selectedConversation?.conversationId)
}
