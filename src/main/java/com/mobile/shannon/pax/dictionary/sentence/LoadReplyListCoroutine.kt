/*
 * Reloads the replies of a read mark from ReadMarkManager and hands them to ReplyListCallback,
 * which stores them on the mark and refreshes whatever reply adapter the shared reference holds
 * when the replies arrive.
 */
package com.mobile.shannon.pax.dictionary.sentence

import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.readmark.OpenThoughtReplyAdapter
import kotlin.jvm.internal.Ref

internal suspend fun LoadReplyListCoroutine(
    item: ReadMark,
    replyListAdapter: Ref.ObjectRef<OpenThoughtReplyAdapter?>,
) {
    // Type 0 makes the callback post its update event with only the "reply" tag.
    ReadMarkManager.requestReplies(item.commentId, ReplyListCallback(item, replyListAdapter, 0))
}

/** The launchable form: a coroutine block that reloads the replies of [item]; [completion] is unused. */
@Suppress("UNCHECKED_CAST")
internal fun LoadReplyListCoroutine(item: ReadMark, replyListAdapter: Ref.ObjectRef<*>, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { LoadReplyListCoroutine(item, replyListAdapter as Ref.ObjectRef<OpenThoughtReplyAdapter?>) }
