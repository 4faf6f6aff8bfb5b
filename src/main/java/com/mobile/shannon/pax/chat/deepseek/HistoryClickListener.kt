/*
 * Handles clicks on the chat history screen, with actionId choosing the action: close, hide the
 * conversation detail, search, clear the search, or rename or delete the selected conversation.
 * Search and clear both reset paging and empty the list, then reload through initView.
 */
package com.mobile.shannon.pax.chat.deepseek

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper

class HistoryClickListener(private val activity: ChatPaperHistoryActivity, private val actionId: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (actionId) {
      0 -> {
        activity.finish()
      }
      1 -> {
        activity.hideConversationDetail()
      }
      2 -> {
        // The page is reset and the list cleared before initView, so results for the new keyword
        // start at the first page instead of being appended to old ones.
        activity.pageIndex = 0
        activity.searchKeyword = activity.binding.mSearchEt.text.toString()
        activity.conversationAdapter?.data?.clear()
        activity.conversationAdapter?.notifyDataSetChanged()
        KeyboardUtils.hideSoftInput(activity.binding.mSearchEt)
        activity.updateEmptyView("load")
        activity.initView()
      }
      3 -> {
        activity.pageIndex = 0
        // The keyword becomes null here, whereas searching with an empty box stores an empty
        // string.
        activity.searchKeyword = null
        activity.binding.mSearchEt.setText("")
        activity.conversationAdapter?.data?.clear()
        activity.conversationAdapter?.notifyDataSetChanged()
        KeyboardUtils.hideSoftInput(activity.binding.mSearchEt)
        activity.updateEmptyView("load")
        activity.initView()
      }
      4 -> {
        val originName = activity.selectedConversation?.name.orEmpty()
        // The dialog result goes to HistoryResultCallback action 1, which applies the new name
        // locally and launches conversationTitleUpdate.
        ReadDialogHelper.showInputDialog(
          16,
          activity,
          originName,
          activity.getString(R.string.rename_conversation_title),
          HistoryResultCallback(activity, 1),
          false
        )
      }
      else -> {
        // HistoryViewProvider action 1, which removes the conversation from the list and launches
        // its deletion, runs only on confirm.
        DialogHelper.showConfirmDialog(
          activity,
          activity.getString(R.string.delete_conversation),
          activity.getString(R.string.delete_conversation_confirm, activity.selectedConversation?.name ?: ""),
          onConfirm = { HistoryViewProvider(activity, 1).invoke() }
        )
      }
    }
  }
}
