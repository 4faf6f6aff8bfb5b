/*
 * Asks the book-read service for a read mark's detail; commentId may be null.
 */
package com.mobile.shannon.pax.controllers

suspend fun fetchReadMarkComment(
    readMarkId: Int,
    commentId: Int?
) = BookReadRepository.getService().getReadMarkDetail(readMarkId, commentId)
