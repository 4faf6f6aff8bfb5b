/*
 * Passes one BookPartContent to BookReadRepository.insertPartContent, which does the storing.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.BookPartContent

suspend fun savePartContentAsyncTask(content: BookPartContent) {
    val db = BookReadRepository
    db.insertPartContent(content)
}
