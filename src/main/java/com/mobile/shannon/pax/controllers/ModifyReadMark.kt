/*
 * Sends the mark id and new content as a ReadMarkModifyRequest to the book-read service, returning
 * its reply.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.read.ReadMarkModifyRequest

suspend fun modifyReadMark(markId: Int, newContent: String) =
    BookReadRepository.getService().modifyReadMark(
        ReadMarkModifyRequest(markId, newContent)
    )
