/*
 * Comment success event whose type defaults to the string create.
 */
package com.mobile.shannon.pax.entity.event

data class CommentSuccessEvent constructor(val type: String = "create")
