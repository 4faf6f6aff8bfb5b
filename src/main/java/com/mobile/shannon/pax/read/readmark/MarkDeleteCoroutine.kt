/*
 * Calls likeCommentCallback with the mark's comment id and a ReadMarkUpdateCallback built from the
 * mark and mode 4.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.dictionary.sentence.ReadMarkUpdateCallback
import com.mobile.shannon.pax.entity.read.ReadMark

suspend fun markDeleteCoroutine(item: ReadMark) {
    CommentController.likeCommentCallback(item.commentId, ReadMarkUpdateCallback(item, 4))
}
