/*
 * Likes the comment behind a read mark, letting readMarkUpdateCallback act on that same mark with
 * the result.
 */
package com.mobile.shannon.pax.dictionary.sentence

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.read.ReadMark

internal suspend fun ReadMarkCommentCoroutine(
    item: ReadMark
) {
    CommentController.likeCommentCallback(item.commentId, readMarkUpdateCallback(item))
}
