/*
 * Passes the read mark's comment id to CommentController.likeCommentCallback, with a
 * ReadMarkUpdateCallback built from the mark and the argument 5.
 */
package com.mobile.shannon.pax.user.userpage

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.dictionary.sentence.ReadMarkUpdateCallback
import com.mobile.shannon.pax.entity.read.ReadMark

suspend fun CommentDeleteTask(readMark: ReadMark) {
    CommentController.likeCommentCallback(readMark.commentId, ReadMarkUpdateCallback(readMark, 5))
}
