package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.BookPartContent

/**
 * Stores one book part's content through BookReadRepository.insertPartContent.
 */
suspend fun savePartContentTask(content: BookPartContent) {
    val db = BookReadRepository
    db.insertPartContent(content)
}
