/*
 * Sends the typed text as a new comment on the read item through CommentController.createComment.
 * It attaches a CollectionActionHandler that shares the comment list, adapter reference, change
 * listener, count view and container, so the handler can update them.
 */
package com.mobile.shannon.pax.read

import android.view.View
import android.widget.TextView
import com.mobile.shannon.pax.collection.CollectionActionHandler
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import kotlin.jvm.internal.Ref
import java.util.concurrent.CopyOnWriteArrayList

suspend fun loadThoughts(
        readId: String,
        readType: String,
        content: String,
        comments: CopyOnWriteArrayList<CommentEntity>,
        adapter: Ref.ObjectRef<Any?>,
        onCommentChangedListener: (Any?, Any?) -> Unit,
        thoughtCountView: TextView,
        commentContainer: View
) {
    // The cast only changes the reference's generic type, which is erased at run time, so it does
    // not check the stored object; a wrong type fails later, where the handler reads it.
    CommentController.createComment(readType, readId, content, CollectionActionHandler(comments, content, adapter as Ref.ObjectRef<ReadCommentListAdapter?>, onCommentChangedListener, thoughtCountView, commentContainer))
}
