/*
 * Receives a fetched reply list, stores it on the read mark, refreshes the reply adapter if the
 * shared reference holds one, and announces the change on EventBus. The type chosen at
 * construction changes only what the event carries.
 */
package com.mobile.shannon.pax.dictionary.sentence

import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadMarkReply
import com.mobile.shannon.pax.read.readmark.OpenThoughtReplyAdapter
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
internal class ReplyListCallback(
    private val readMark: ReadMark,
    private val replyAdapterRef: Ref.ObjectRef<OpenThoughtReplyAdapter?>,
    private val replyType: Int
) : (List<ReadMarkReply>) -> Unit {

    override fun invoke(replies: List<ReadMarkReply>) {
        // Type 0 posts just the "reply" tag. Any other value also adds the mark's type, or an
        // empty string when it is null, and its readMarkId.
        when (replyType) {
            0 -> {
                readMark.replyList = replies
                replyAdapterRef.element?.setNewData(replies)
                EventBus.getDefault().post(ReadMarkListUpdateEvent("reply"))
            }

            else -> {
                readMark.replyList = replies
                replyAdapterRef.element?.setNewData(replies)
                EventBus.getDefault().post(
                    ReadMarkListUpdateEvent(
                        "reply",
                        readMark.type ?: "",
                        readMark.readMarkId()
                    )
                )
            }
        }
    }

}
