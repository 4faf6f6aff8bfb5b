/*
 * Calls CommentController.replyToComment with the detail's comment_id and the reply text. A
 * MultiCaseCallback built with case 18 receives the outcome.
 */
package com.mobile.shannon.pax.read.readmark

import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.entity.read.ReadMarkDetail

class ReadMarkReplySubmitter(private val detail: ReadMarkDetail, private val text: String, private val activity: ReadMarkDetailActivity) {
    suspend fun submit() {
        CommentController.replyToComment(detail.comment_id, text, MultiCaseCallback(detail, activity, text, 18));
    }
}
