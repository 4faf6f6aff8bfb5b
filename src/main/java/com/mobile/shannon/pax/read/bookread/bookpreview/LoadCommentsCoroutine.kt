/*
 * Coroutine body that sends a comment request for the current book and routes the reply to a
 * PdfChooseCallback. The request is keyed by the BOOK file type's request type, the book id and
 * commentId. The callback holds the shared comment list, the adapter reference, the TextView and
 * the preview adapter, so any list or view updates happen there.
 */
package com.mobile.shannon.pax.read.bookread.bookpreview

import android.widget.TextView
import com.mobile.shannon.pax.collection.PdfChooseCallback
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class LoadCommentsCoroutine(
    private val commentId: String,
    private val comments: CopyOnWriteArrayList<CommentEntity>,
    private val mAdapter: Ref.ObjectRef<*>,
    private val clRoot: TextView,
    private val adapter: BookPreviewAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The id is read when invoke runs, not at construction, so it follows whichever book is
        // current at that moment.
        val bookId = BookReadEventReceiver.currentBook.id()
        val requestType = PaxFileType.BOOK.requestType
        val str = commentId
        val pdfChooseCallback = PdfChooseCallback(comments, str, mAdapter, clRoot, adapter, 5)
        CommentController.createComment(requestType, bookId, str, pdfChooseCallback)
    }
}
