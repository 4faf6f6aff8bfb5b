/*
 * Sends a delete request for the comment's id through CommentController, passing a
 * DialogDismissCallback built around the caller's dialog reference.
 */
package com.mobile.shannon.pax.read

import com.mobile.shannon.pax.collection.DialogDismissCallback
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity
import kotlin.jvm.internal.Ref

internal suspend fun favoriteComment(
    comment: CommentEntity,
    mDialog: Ref.ObjectRef<*>
) {
    CommentController.deleteComment(comment.id, DialogDismissCallback(mDialog as Ref.ObjectRef<Any?>, 12))
}
