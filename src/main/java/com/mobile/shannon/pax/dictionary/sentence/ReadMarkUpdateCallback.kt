/*
 * Applies the outcome of a read-mark request, branching on the actionType fixed at construction.
 * Codes 0 and 3 store the response as the mark's reply list. Codes 1, 2, 4 and any other value
 * expect a BasicResponse, whose fields are never read. Each of those posts a
 * ReadMarkListUpdateEvent with action "like" on the default EventBus. They differ in the type tag,
 * in whether readMarkId() or markId identifies the mark, and in whether the like flag and counts
 * are included.
 */
package com.mobile.shannon.pax.dictionary.sentence

import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadMarkReply
import org.greenrobot.eventbus.EventBus

class ReadMarkUpdateCallback(
    private val readMark: ReadMark,
    private val actionType: Int
) : (Any?) -> Any? {

    override fun invoke(response: Any?): Any? {
        when (actionType) {
            0 -> {
                // The list replaces the mark's previous replies outright. An element type other
                // than ReadMarkReply is not checked at this assignment.
                readMark.replyList = response as List<ReadMarkReply>
                return Unit
            }
            1 -> {
                response as BasicResponse
                // Code 1 sends an empty type tag, keyed by readMarkId(), with the mark's current
                // like flag but no counts.
                EventBus.getDefault().post(
                    ReadMarkListUpdateEvent(
                        "like",
                        "",
                        readMark.readMarkId(),
                        null,
                        readMark.isLike
                    )
                )
                return Unit
            }
            2 -> {
                response as BasicResponse
                // Code 2 and every unlisted code post identical events. These are tagged
                // "thought", keyed by markId, and carry the mark's current like flag, like count
                // and reply count.
                EventBus.getDefault().post(
                    ReadMarkListUpdateEvent(
                        "like",
                        "thought",
                        readMark.markId,
                        null,
                        readMark.isLike,
                        likeCount = readMark.likeCount,
                        replyCount = readMark.replyCount
                    )
                )
                return Unit
            }
            3 -> {
                readMark.replyList = response as List<ReadMarkReply>
                return Unit
            }
            4 -> {
                response as BasicResponse
                // The type tag falls back to an empty string when the mark has none. No like flag
                // or counts are sent.
                EventBus.getDefault().post(
                    ReadMarkListUpdateEvent(
                        "like",
                        readMark.type ?: "",
                        readMark.readMarkId()
                    )
                )
                return Unit
            }
            else -> {
                response as BasicResponse
                EventBus.getDefault().post(
                    ReadMarkListUpdateEvent(
                        "like",
                        "thought",
                        readMark.markId,
                        null,
                        readMark.isLike,
                        likeCount = readMark.likeCount,
                        replyCount = readMark.replyCount
                    )
                )
                return Unit
            }
        }
    }
}
