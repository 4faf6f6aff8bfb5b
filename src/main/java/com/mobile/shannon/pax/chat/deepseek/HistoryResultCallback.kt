/*
 * Receives results for the chat history screen, with actionId choosing how to use them. Search
 * text changes toggle the clear button, and a rename result updates the selected conversation. Any
 * other action appends a page of conversations to the list.
 */
package com.mobile.shannon.pax.chat.deepseek

import android.text.Editable
import com.mobile.shannon.pax.entity.algo.ChatConversation
import kotlinx.coroutines.launch
import viewutil.ViewUtils

class HistoryResultCallback(private val activity: ChatPaperHistoryActivity, private val actionId: Int) : Function1<Any?, Unit> {
  override fun invoke(r: Any?) {
    when (actionId) {
      0 -> {
        val editable = r as Editable
        ViewUtils.setVisible(activity.binding.mSearchEtClearBtn, !editable.toString().isBlank())
      }
      1 -> {
        val name = r as String
        activity.selectedConversation?.name = name
        activity.conversationAdapter?.notifyDataSetChanged()
        activity.hideConversationDetail()
        activity.launch { conversationTitleUpdate(activity, name) }
      }
      else -> {
        @Suppress("UNCHECKED_CAST")
        val list = r as List<ChatConversation>
        activity.updateEmptyView(null)
        val adapter = activity.conversationAdapter
        if (adapter != null) {
          activity.pageIndex++
          adapter.addData(list)
          adapter.loadMoreComplete()
          adapter.notifyDataSetChanged()
          // A page shorter than 10 is taken as the last one. For 7 results, loading stops and the
          // no-more footer replaces any existing footer.
          if (list.size < 10) {
            adapter.loadMoreEnd(true)
            // Footer failures are ignored, which leaves the list without the no-more footer.
            try {
              adapter.removeAllFooterView()
              adapter.addFooterView(activity.noMoreView)
            } catch (e: Throwable) {
            }
          }
        }
      }
    }
  }
}
