/*
 * Looks up one notice by its id through getNotice.
 */
package com.mobile.shannon.pax.controllers

suspend fun FetchNoticeById(noticeId: Long) = CommentController.getService().getNotice(noticeId)
