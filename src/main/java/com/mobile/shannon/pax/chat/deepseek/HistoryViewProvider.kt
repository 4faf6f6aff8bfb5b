/*
 * Supplies views and actions for the chat history screen by actionId: the no-more footer, the
 * screen binding and the empty view. Action 1 deletes the selected conversation instead.
 */
package com.mobile.shannon.pax.chat.deepseek

import android.view.View
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityChatPaperHistoryBinding
import kotlinx.coroutines.launch

class HistoryViewProvider(private val activity: ChatPaperHistoryActivity, private val actionId: Int) : () -> Any {
  override fun invoke(): Any {
    when (actionId) {
      0 -> return View.inflate(activity, R.layout.item_no_more, null)
      1 -> {
        // Drop the deleted conversation from the list before deleting it remotely.
        val data = activity.conversationAdapter?.data
        if (data != null) {
          // The row is matched by conversationId, so the selected conversation is removed even if
          // its position has changed.
          val index = data.indexOfFirst { it.conversationId == activity.selectedConversation?.conversationId }
          activity.conversationAdapter?.remove(index)
        }
        activity.hideConversationDetail()
        activity.launch { conversationClear(activity) }
        return Unit
      }
      2 -> return ActivityChatPaperHistoryBinding.inflate(activity.layoutInflater)
      else -> return View.inflate(activity, R.layout.view_empty, null)
    }
  }
}
