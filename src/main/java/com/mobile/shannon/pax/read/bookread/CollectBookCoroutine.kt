/*
 * Posts the given content as a comment on the current book, typed as BOOK; the success callback
 * gets the book info, the same content, the ref and the text view to act on.
 */
package com.mobile.shannon.pax.read.bookread

import android.widget.TextView
import com.mobile.shannon.pax.collection.PdfChooseCallback
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.read.BookInfo
import kotlin.jvm.internal.Ref

internal suspend fun BookReadBaseActivity.collectBook(
    content: String,
    info: BookInfo,
    ref: Ref.ObjectRef<*>,
    thisApply: TextView
) {
    CommentController.createComment(
        objectId = BookReadEventReceiver.currentBook.id(),
        objectType = PaxFileType.BOOK.requestType,
        content = content,
        onSuccess = PdfChooseCallback(info, content, ref, thisApply, this, 4)
    )
}
