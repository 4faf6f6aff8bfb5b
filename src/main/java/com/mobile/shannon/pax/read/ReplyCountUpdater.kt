/*
 * Asks CommentController.rateItem to act on a comment, using the current page number. The
 * ChatLambda callback carries the reply adapter reference, the page counter and the reply-count
 * views so it can update them.
 */
package com.mobile.shannon.pax.read

import android.view.ViewGroup
import android.widget.TextView
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity
import kotlin.jvm.internal.Ref

internal suspend fun updateReplyCount(
    mPageNo: Ref.IntRef,
    comment: CommentEntity,
    mReplyAdapter: Ref.ObjectRef<*>,
    mReplyCountLayout: ViewGroup,
    mReplyCountTv: TextView
) {
    // The page number is read from the ref at call time, so later changes to it affect only later
    // calls.
    CommentController.rateItem(
        mPageNo.element,
        comment.id,
        ChatLambda(mReplyAdapter, mPageNo, mReplyCountLayout, mReplyCountTv, 13)
    )
}

/** The reply sheet's name for [updateReplyCount]. */
internal suspend fun updateComment(mPageNo: Ref.IntRef, comment: CommentEntity, mReplyAdapter: Ref.ObjectRef<*>, mReplyCountLayout: ViewGroup, mReplyCountTv: TextView) =
    updateReplyCount(mPageNo, comment, mReplyAdapter, mReplyCountLayout, mReplyCountTv)
