package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.BookPartContent

/**
 * Stores one book part's content through ApiServiceHolder.insertPartContent.
 */
suspend fun savePartContentTask(content: BookPartContent) {
    val db = ApiServiceHolder
    db.insertPartContent(content)
}
