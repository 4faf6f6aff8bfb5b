/*
 * Returns what BookReadRepository's getOpenMarkReplies gives for the passed id.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchBookById(id: Int) =
    BookReadRepository.getService().getOpenMarkReplies(id)
