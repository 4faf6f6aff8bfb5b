/*
 * Posts a reply to the comment behind a read mark. CommentCreatedCallback, built with the list
 * adapter, the mark and the shared reply-adapter reference, handles the created reply.
 */
package com.mobile.shannon.pax.dictionary.sentence

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.read.readmark.OpenThoughtReplyAdapter
import kotlin.jvm.internal.Ref

internal suspend fun ReplyCountCoroutine(
    item: ReadMark,
    content: String,
    adapter: SentenceMultiFunctionAdapter,
    replyListAdapter: Ref.ObjectRef<OpenThoughtReplyAdapter?>
) {
    CommentController.replyToComment(
        item.commentId, content, CommentCreatedCallback(adapter, item, replyListAdapter, 1)::invoke
    )
}
