/*
 * Creates a comment on the fragment's mReadType and mReadId; the kind 1 callback then reloads the
 * comment list.
 */
package com.mobile.shannon.pax.read.comment

import com.mobile.shannon.pax.controllers.CommentController

internal suspend fun commentSubmitJob(it: String, fragment: ReadCommentFragment) {
    // Whitespace-only text sends nothing.
    if (!it.isBlank()) {
        CommentController.createComment(fragment.mReadType, fragment.mReadId, it, ReadCommentFragmentCallback(fragment, 1))
    }
}
