/*
 * Handles both steps of deleting a reply in ReadMarkDetailAdapter. Type 0 passes a string result
 * to adapter.confirmDelete. Other types treat the result as a finished delete: they show a success
 * toast, lower the detail's reply count and drop the reply's items. They then add the empty
 * placeholder if needed, refresh the list and post a delete_reply event.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.ReadMarkDetail
import com.mobile.shannon.pax.entity.read.ReadMarkReply
import org.greenrobot.eventbus.EventBus

class ReplyDeleteHandler(private val adapter: ReadMarkDetailAdapter, private val reply: ReadMarkReply, private val type: Int) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        when (this.type) {
            0 -> {
                adapter.confirmDelete(reply, result as String)
            }
            else -> {
                result as BasicResponse

                PrefUtils.showToast(PaxApplication.instance.getString(R.string.delete_success))

                (adapter.data[0] as? MultiItemWrapper)?.let {
                    (it.data as? ReadMarkDetail)?.let { d ->
                        d.reply_count = d.reply_count.minus(1)
                        // Only a ReadMarkDetail in the first item is updated. Its count is clamped
                        // at zero, so 0 goes to -1 and back to 0.
                        if (d.reply_count < 0) {
                            d.reply_count = 0
                        }
                    }
                }

                // Removes every item that ReplyLikeCallback in mode 2 matches for this reply.
                adapter.data.removeAll { ReplyLikeCallback(this.reply, 2).invoke(it) == true }
                // show the empty placeholder once the last reply is gone
                if (adapter.data.firstOrNull { it.itemType == 2 } == null) {
                    // The placeholder uses the detail's type and falls back to "thought".
                    adapter.data.add(MultiItemWrapper(3, ReadMarkDetailAdapter.findDetailItem(adapter)?.type ?: "thought"))
                }
                adapter.notifyDataSetChanged()

                // Posted after the list changes. With no detail item, the type is empty and the id
                // is null.
                EventBus.getDefault().post(
                    ReadMarkListUpdateEvent(
                        "delete_reply",
                        ReadMarkDetailAdapter.findDetailItem(adapter)?.type ?: "",
                        ReadMarkDetailAdapter.findDetailItem(adapter)?.id,
                        replyId = reply.replyId()
                    )
                )
            }
        }
    }
}
