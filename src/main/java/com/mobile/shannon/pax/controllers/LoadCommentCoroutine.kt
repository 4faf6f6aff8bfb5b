/*
 * Fetches a single comment by its id from the comment service.
 */
package com.mobile.shannon.pax.controllers

internal suspend fun loadComment(commentId: Int) = CommentController.service.getComment(commentId)
