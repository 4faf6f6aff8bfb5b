/*
 * Requests the replies to a mark's comment. ReplyListCallback in mode 1 gets the mark and the
 * shared reply-adapter reference.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.dictionary.sentence.ReplyListCallback
import com.mobile.shannon.pax.entity.read.ReadMark
import kotlin.jvm.internal.Ref

suspend fun markRepliesCoroutine(item: ReadMark, replyListAdapter: Ref.ObjectRef<*>) {
    // The cast is unchecked, so no type check happens at runtime.
    ReadMarkManager.requestReplies(item.commentId, ReplyListCallback(item, replyListAdapter as Ref.ObjectRef<OpenThoughtReplyAdapter?>, 1))
}
