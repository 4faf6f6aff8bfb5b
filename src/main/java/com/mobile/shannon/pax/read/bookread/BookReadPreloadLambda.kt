package com.mobile.shannon.pax.read.bookread

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.file.PaxFileType

/**
 * Sends the current book's numeric bookId as a string with the BOOK request type;
 * BookReadBaseCallback kind 3 handles the result.
 */
internal suspend fun preloadBookRead(activity: BookReadBaseActivity) {
    CommentController.likeItem(BookReadEventReceiver.currentBook.bookId.toString(), PaxFileType.BOOK.requestType,
        BookReadBaseCallback(activity, 3))
}

/** The like button's click task: the like request above. */
internal suspend fun BookReadBaseClickLambda(activity: BookReadBaseActivity) = preloadBookRead(activity)
