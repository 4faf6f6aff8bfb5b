/*
 * Builds a CreateCommentRequest from the discover type, discover id and comment text, and submits
 * it through CommentController's service.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.comment.CreateCommentRequest

internal class CreateCommentCoroutine(private val discoverType: String, private val discoverId: String, private val comment: String) {
    suspend operator fun invoke() =
        CommentController.getService().createComment(CreateCommentRequest(discoverType, discoverId, comment))
}
