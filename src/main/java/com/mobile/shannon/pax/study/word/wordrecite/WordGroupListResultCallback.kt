package com.mobile.shannon.pax.study.word.wordrecite

import com.mobile.shannon.pax.entity.sys.NotificationResponse
import com.mobile.shannon.pax.user.notification.InteractionNotificationListAdapter

/**
 * Kind 0 expects a WordGroupListActivity owner; any other kind expects an
 * InteractionNotificationListAdapter owner and a NotificationResponse value.
 */
class WordGroupListResultCallback(
  val owner: Any?,
  val position: Int,
  val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> (owner as WordGroupListActivity).updateGroupSelection(position, value as List<String>)
      else -> {
        value as NotificationResponse
        val adapter = owner as InteractionNotificationListAdapter
        // Removal from data comes before the notify call so the adapter count already matches the
        // change.
        adapter.data.removeAt(position)
        adapter.notifyItemRemoved(position)
        adapter.onItemsChanged()
      }
    }
  }
}

/**
 * After a row is removed: an emptied list swaps in its empty row, and the rows below are rebound
 * (what the adapter's own remove does after notifyItemRemoved).
 */
fun InteractionNotificationListAdapter.onItemsChanged() {
  if (data.isEmpty()) notifyDataSetChanged() else notifyItemRangeChanged(0, itemCount)
}
