/*
 * Carries the integer id returned once a comment has been created.
 */
package com.mobile.shannon.pax.entity.comment

data class CreateCommentResponse(
    val id: Int
)
