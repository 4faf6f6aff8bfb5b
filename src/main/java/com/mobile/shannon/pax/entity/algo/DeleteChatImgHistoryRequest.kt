/*
 * Asks to delete chat image history. By default is_all is true and ids is null.
 */
package com.mobile.shannon.pax.entity.algo

data class DeleteChatImgHistoryRequest(
    val ids: List<Int>? = null,
    val is_all: Boolean = true
)
