/*
 * Renames the activity's selected conversation to the given title; with nothing selected, a null
 * id is passed.
 */
package com.mobile.shannon.pax.chat.deepseek

import com.mobile.shannon.pax.controllers.AigcController

internal suspend fun conversationTitleUpdate(activity: ChatPaperHistoryActivity, title: String) {
    AigcController.renameConversation(activity.selectedConversation?.conversationId, title)
}
