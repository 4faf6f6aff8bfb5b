/*
 * Deletes the reply shown in list row i and reports to QaReplyCallback with the row's read mark id
 * and reply id; a null, zero or negative reply id means nothing is deleted.
 */
package com.mobile.shannon.pax.discover.qa

import com.mobile.shannon.pax.controllers.CommentController

suspend fun QaReplyLoadCoroutine(adapter: QAListAdapter, i: Int, fragment: QAFragment) {
    val replyId = adapter.data[i].replyId()
    val readMarkId = adapter.data[i].readMarkId()
    if ((replyId ?: 0) > 0) {
        CommentController.deleteComment(replyId!!, QaReplyCallback(fragment, readMarkId, replyId))
    }
}
