/*
 * Passes the comment's id and the text `it` to CommentController.replyToComment. The ChatLambda
 * callback carries the comment, the page counter, the reply adapter and the `queryReply` callback.
 */
package com.mobile.shannon.pax.read

import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity
import kotlin.jvm.internal.Ref

internal suspend fun loadCommentReplies(
    comment: CommentEntity,
    it: String?,
    mPageNo: Ref.IntRef,
    mReplyAdapter: Ref.ObjectRef<*>,
    queryReply: () -> Unit
) {
    CommentController.replyToComment(comment.id, it, ChatLambda(comment, mPageNo, mReplyAdapter, queryReply, 12))
}
