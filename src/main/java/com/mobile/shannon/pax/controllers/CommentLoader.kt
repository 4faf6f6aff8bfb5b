/*
 * Suspend function object that fetches one comment by id and returns the service's reply.
 */
package com.mobile.shannon.pax.controllers

class CommentLoader(
    private val commentId: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return CommentController.getService().getComment(commentId)
    }
}
